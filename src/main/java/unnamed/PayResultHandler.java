/*
 * Turns a raw payment result string, delivered in msg.obj, into actions on the owning activity.
 * Result parses the string, and a status containing "9000" counts as success. payParamA picks the
 * flow and payParamB picks which order list to open. Every success ends with two update
 * broadcasts; a failure shows the result text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zallenor.app.alipay.Result;
import com.zallenor.app.order.OrderFoodListActivity;
import com.zallenor.app.order.OrderOtherListActivity;
import com.zallenor.app.order.OrderPoint2ListActivity;
import com.zallenor.app.order.OrderPointListActivity;
import com.zallenor.app.widget.FLActivity;

public final class PayResultHandler extends Handler {

    final FLActivity activity;

    public PayResultHandler(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must be the result String; any other type throws ClassCastException here.
        Result resultObj = new Result((String) msg.obj);
        resultObj.parseResult();
        // contains rather than equals, so a status with 9000 anywhere in it counts as success.
        if (resultObj.getResultStatus().contains("9000")) {
            activity.showMessage("支付成功");
            // Flow 1 opens the matching order list when payParamB is nonzero, then finishes this
            // activity in either case.
            if (activity.payParamA == 1) {
                if (activity.payParamB != 0) {
                    Intent intent = new Intent();
                    // payParamB 1 opens OrderFoodListActivity, 2 through 8 all open
                    // OrderOtherListActivity, 11 opens OrderPointListActivity and 12 opens
                    // OrderPoint2ListActivity. The same value is passed on as the "type" extra.
                    // For example, 5 opens OrderOtherListActivity with type 5.
                    switch (activity.payParamB) {
                        case 1:
                            intent.setClass(activity.mContext, OrderFoodListActivity.class);
                            break;
                        case 2:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 3:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 4:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 5:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 6:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 7:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 8:
                            intent.setClass(activity.mContext, OrderOtherListActivity.class);
                            break;
                        case 11:
                            intent.setClass(activity.mContext, OrderPointListActivity.class);
                            break;
                        case 12:
                            intent.setClass(activity.mContext, OrderPoint2ListActivity.class);
                            break;
                        default:
                            break;
                    }
                    intent.putExtra("type", activity.payParamB);
                    activity.startActivity(intent);
                }
                activity.finish();
            } else if (activity.payParamA == 2) {
                if (activity.payParamB != 0) {
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("order.success");
                    activity.sendBroadcast(intent);
                }

            }
            // Sent after every success, whichever flow ran, including a payParamA that is neither
            // 1 nor 2.
            activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
            activity.sendBroadcast("com.zallenor.point.update");
        } else {
            activity.showMessage(resultObj.getResult());
            // On failure only flow 1 closes the activity; every other flow keeps it open under the
            // message.
            if (activity.payParamA == 1) {
                activity.finish();
            }
        }
    }
}
