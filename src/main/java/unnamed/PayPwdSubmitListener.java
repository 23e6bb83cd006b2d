/*
 * Joins the six payment-password boxes into activity.password. Only a six-character result is sent
 * to the server's validatePayPwd, with activity.validatePwdCallBack receiving the reply. While
 * that request runs, the getWechatPayButton button is disabled; PayPwdCallBack and
 * HidePanelClickListener re-enable it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;

public final class PayPwdSubmitListener implements View.OnClickListener {
  public PayPwdSubmitListener(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    final java.lang.String password1 = activity.passwordDigit1.getText().toString().trim();
    final java.lang.String password2 = activity.passwordDigit2.getText().toString().trim();
    final java.lang.String password3 = activity.passwordDigit3.getText().toString().trim();
    final java.lang.String password4 = activity.passwordDigit4.getText().toString().trim();
    final java.lang.String password5 = activity.passwordDigit5.getText().toString().trim();
    final java.lang.String password6 = activity.passwordDigit6.getText().toString().trim();
    // Each box is trimmed before joining, so a box holding only spaces adds nothing. For example,
    // filling boxes 1 to 3 gives "123", whose length of 3 shows the six-digit prompt.
    activity.password = (password1 + password2 + password3 + password4 + password5 + password6);
    if ((activity.password != null) && (activity.password.length() != 6)) {
      activity.showMessage("请先输入6位支付密码");
    } else if ((activity.password != null) && (activity.password.length() > 0)) {
      new Api(activity.validatePwdCallBack, activity.mApp).validatePayPwd(activity.password);
      PayOrderActivity.getWechatPayButton(activity).setEnabled(false);
    } else {
      activity.showMessage("请先输入支付密码");
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
