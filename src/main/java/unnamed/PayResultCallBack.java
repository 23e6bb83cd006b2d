/*
 * Parses a pay-info reply into activity.payStatus and passes payinfo to the route chosen by
 * activity.payMode: wxpay for 1, alipay for 2 and uppay for 3. Mode 4 has no outside payment step.
 * It reports success, opens an order list when fromOrder is 0, broadcasts two update actions and
 * closes the screen. A reply whose payinfo is null does nothing.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.order.OrderFoodListActivity;
import com.zallenor.app.order.OrderOtherListActivity;
import com.zallenor.app.type.OrderIsPay;

public final class PayResultCallBack extends CallBack {
  public PayResultCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onSuccess(java.lang.String result) {
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    try {
      activity.payStatus = ((OrderIsPay)gson.fromJson(result, OrderIsPay.class));
      if (activity.payStatus.payinfo != null) {
        switch (activity.payMode) {
          case 1:
            activity.wxpay(activity.payStatus.payinfo);
            break;
          case 2:
            // alipay gets 1 as its second argument when fromOrder is 0, and 2 otherwise.
            if (activity.fromOrder == 0) {
              activity.alipay(activity.payStatus.payinfo, 1, activity.orderType);
            } else {
              activity.alipay(activity.payStatus.payinfo, 2, activity.orderType);
            }
            break;
          case 3:
            activity.uppay(activity.payStatus.payinfo);
            break;
          case 4: {
            activity.showMessage("支付成功");
            if (activity.fromOrder == 0) {
              final Intent intent = new Intent();
              // orderType 1 opens OrderFoodListActivity and types 2 to 8 open
              // OrderOtherListActivity. The "type" extra carries orderType to that screen.
              switch (activity.orderType) {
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
              }
              intent.putExtra("type", activity.orderType);
              activity.startActivity(intent);
            }
            // These broadcasts and finish run in every mode-4 case, whether or not a list screen
            // was opened.
            activity.sendBroadcast("com.zallenor.point.update");
            activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
            activity.finish();
            break;
          }
        }
      }
    } catch (java.lang.Exception e) {
      // Parse errors and any exception from the payment routes are only printed, so the user sees
      // no message.
      e.printStackTrace();
    }
  }
  @Override
  public final void onFailure(java.lang.String strMsg) {
    super.onFailure(strMsg);
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
