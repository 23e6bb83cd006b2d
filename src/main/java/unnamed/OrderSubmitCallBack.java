/*
 * Handles the booking response. It re-enables the submit button and saves the contact name. When
 * the server returns an order number, it opens PayOrderActivity, broadcasts "com.zallenor.submit"
 * and closes the sub-order screen. personCount, which SubmitOrderClickListener sums, is reset to
 * zero after a failure or a completed order.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodSubOrderActivity;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.widget.FLActivity;

public final class OrderSubmitCallBack
  extends CallBack
{
  final FoodSubOrderActivity activity;

  public OrderSubmitCallBack(FoodSubOrderActivity paramSubOrderActivity)

  {
	super();
	this.activity = paramSubOrderActivity;
  }
  
  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    activity.showMessage(paramString);
    activity.dismissLoadingLayout();
    // Resetting here stops the next submission from adding its quantities onto this attempt's
    // count.
    activity.personCount = 0;
    activity.submitButton.setEnabled(true);
  }
  
  @Override
  public final void onSuccess(String info) {
    Gson localGson = new Gson();
    try {
    	activity.submitButton.setEnabled(true);
      // The remark field holds the contact name. commit writes the preference synchronously before
      // the body is parsed.
      FoodSubOrderActivity.getUserPrefs(activity).edit().putString("nickname", activity.remark).commit();
      OrderIsPay localIspay = ((OrderIsPay)localGson.fromJson(info, OrderIsPay.class));
      // A response without order_sn falls through with no message, and the screen stays open.
      if ((localIspay != null) && (localIspay.order_sn != null)) {
        activity.showMessage("订单提交成功");
        Intent localIntent = new Intent();
        localIntent.setClass(activity.mActivity, PayOrderActivity.class);
        // personCount is read here before it is reset below, so this order of steps is required.
        localIntent.putExtra("num",new StringBuilder(String.valueOf(activity.personCount)).toString());
        localIntent.putExtra("type", 1);
        localIntent.putExtra("order_sn", localIspay.order_sn);
        localIntent.putExtra("s_name", activity.name);
        localIntent.putExtra("total_money",new StringBuilder(String.valueOf(localIspay.price)).toString() );
        activity.mActivity.startActivity(localIntent);
        String str3 = new StringBuilder(String.valueOf(localIspay.order_sn)).append("      ").append(activity.name).append("      ")
          .append(activity.totalPrice).append("      ").append(activity.personCount).toString();
        activity.sendBroadcast("com.zallenor.submit");
        activity.personCount = 0;
        activity.finish();
      }
    } catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
    ((FLActivity)activity.mActivity).dismissLoadingLayout();
  }
}
