/*
 * Handles the pay button on PayOrderActivity by branching on activity.payMode. Balance mode 4
 * sends no request here: it checks that a pay password exists and that the balance covers the
 * total, then opens the six-box password panel. Every other mode asks the server for payment info
 * on activity.orderSn, through an Api endpoint chosen by orderType, with activity.orderCallBack
 * receiving the reply.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class PayClickListener implements View.OnClickListener {
  public PayClickListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    if (activity.payMode == 4) {
      // activity.userInfo must already be set. Without a non-empty pay_pwd, the user is sent to
      // UserSetpaypwdActivity instead of the panel.
      if ((activity.userInfo.pay_pwd != null) && (activity.userInfo.pay_pwd.length() > 0)) {
        // Both values go through str2double. For example, currency "8.5" against totalMoney "10"
        // shows the insufficient-balance message and keeps the panel hidden.
        if (MsStringUtils.str2double(activity.userInfo.currency) < MsStringUtils.str2double(activity.totalMoney)) {
          activity.showMessage("Y币余额不足，请选择其他支付方式");
        } else {
          activity.passwordDigit1.setFocusableInTouchMode(true);
          activity.passwordDigit1.setFocusable(true);
          activity.passwordDigit1.requestFocus();
          activity.passwordLayout.setVisibility(View.VISIBLE);
        }
      } else {
        activity.showMessage("您还未设置支付密码");
        final Intent intent = new Intent(activity.mContext, UserSetpaypwdActivity.class);
        activity.startActivity(intent);
      }
    } else {
      // payType 1 is set only in mode 1. WechatPayReceiver later overwrites it with 2 or 3.
      if (activity.payMode == 1) activity.payType = 1;
      // orderType 1 splits on takeoutFlag, and types 2 to 8 each have their own endpoint. Any
      // other value sends no request.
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
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
