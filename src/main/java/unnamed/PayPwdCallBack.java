/*
 * On success, requests payment info for the order, using the same orderType and takeoutFlag
 * dispatch as PayClickListener and sending the reply to activity.orderCallBack. It then re-enables
 * the getWechatPayButton button that PayPwdSubmitListener disabled. On failure, it shows the
 * message, re-enables that button, may open the set-password screen, hides the loading layout, and
 * empties all six digit boxes for a fresh attempt.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;
import com.zallenor.app.widget.FLActivity;

public final class PayPwdCallBack extends CallBack {
  public PayPwdCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onSuccess(java.lang.String result) {
    // An orderType outside 1 to 8 matches no case. No request is sent, but the button below is
    // still re-enabled.
    switch (activity.orderType) {
      case 1:
        if (activity.takeoutFlag == 1) {
          new Api(activity.orderCallBack, activity.mApp).getOrderPayInfotake(activity.payMode, activity.orderSn);
        } else {
          new Api(activity.orderCallBack, activity.mApp).getOrderPayInfo(activity.payMode, activity.orderSn);
        }
        break;
      case 2:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfobeauty(activity.payMode, activity.orderSn);
        break;
      case 3:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfoktv(activity.payMode, activity.orderSn);
        break;
      case 4:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfoflower(activity.payMode, activity.orderSn);
        break;
      case 5:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfocake(activity.payMode, activity.orderSn);
        break;
      case 6:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfowedding(activity.payMode, activity.orderSn);
        break;
      case 7:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfofilm(activity.payMode, activity.orderSn);
        break;
      case 8:
        new Api(activity.orderCallBack, activity.mApp).getOrderPayInfofoot(activity.payMode, activity.orderSn);
        break;
    }
    PayOrderActivity.getWechatPayButton(activity).setEnabled(true);
  }
  @Override
  public final void onFailure(java.lang.String strMsg) {
    super.onFailure(strMsg);
    activity.showMessage(strMsg);
    PayOrderActivity.getWechatPayButton(activity).setEnabled(true);
    // A failure message containing 设置 ("set") also opens UserSetpaypwdActivity. Other messages are
    // only shown.
    if (strMsg.contains("设置")) {
      final Intent intent = new Intent(activity.mContext, UserSetpaypwdActivity.class);
      activity.startActivity(intent);
    }
    ((FLActivity)activity.mActivity).dismissLoadingLayout();
    // All six boxes are emptied and focus returns to the first one, so the next submit reads only
    // freshly typed digits.
    activity.passwordDigit1.setText("");
    activity.passwordDigit2.setText("");
    activity.passwordDigit3.setText("");
    activity.passwordDigit4.setText("");
    activity.passwordDigit5.setText("");
    activity.passwordDigit6.setText("");
    activity.passwordDigit1.setFocusableInTouchMode(true);
    activity.passwordDigit1.setFocusable(true);
    activity.passwordDigit1.requestFocus();
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
