/*
 * Handles the reply to a takeout order. A parsed OrderIsPay that has an order_sn counts as
 * success: the app moves to payment or to the order view, broadcasts a submit and closes the
 * takeout screen. Success and failure both end by dismissing the loading layout that
 * TakeoutSubmitListener showed.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.order.OrderFoodTakeViewActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

public final class TakeoutOrderCallBack extends CallBack {
  final TakeoutActivity activity;

  public TakeoutOrderCallBack(TakeoutActivity paramTakeoutActivity)
  {
    this.activity = paramTakeoutActivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson gson = new Gson();
    try {
      OrderIsPay orderIsPay = gson.fromJson(paramString, OrderIsPay.class);
      // A reply with no order_sn, or malformed JSON, neither navigates nor shows a message. Only
      // the loading layout is dismissed, and the form stays open.
      if ((orderIsPay != null) && (orderIsPay.order_sn != null)) {
        activity.showMessage("订单提交成功");
        Intent intent;
        // tabIndex 1 sends the order to PayOrderActivity together with its price, service and item
        // count.
        if (activity.tabIndex == 1) {
          intent = new Intent();
          intent.setClass(activity.mActivity, PayOrderActivity.class);
          intent.putExtra("order_sn", orderIsPay.order_sn);
          intent.putExtra("s_name", activity.shopName);
          // The price passes through Validate.setmoneyString and, like service, is sent as a
          // string extra.
          intent.putExtra("total_money", new StringBuilder(String.valueOf(Validate.setmoneyString(orderIsPay.price))).toString());
          intent.putExtra("service", new StringBuilder(String.valueOf(orderIsPay.service)).toString());
          // num is sortIndex, the total item quantity that TakeoutSubmitListener added up.
          intent.putExtra("num", new StringBuilder(String.valueOf(activity.sortIndex)).toString());
          intent.putExtra("takeout", 1);
          intent.putExtra("type", 1);
          activity.mActivity.startActivity(intent);
        } else {
          // Otherwise the takeout order's own screen opens.
          intent = new Intent();
          intent.setClass(activity.mActivity, OrderFoodTakeViewActivity.class);
          intent.putExtra("order_sn", orderIsPay.order_sn);
          activity.mActivity.startActivity(intent);
        }
        // The submit broadcast and finish run after either branch, in that order.
        activity.sendBroadcast("com.zallenor.submit");
        activity.finish();
      }
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
    ((FLActivity)activity.mActivity).dismissLoadingLayout();
  }

  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    activity.showMessage(paramString);
    // Resetting sortIndex makes a retried submit count quantities from zero again.
    activity.sortIndex = 0;
    ((FLActivity)activity.mActivity).dismissLoadingLayout();
  }
}
