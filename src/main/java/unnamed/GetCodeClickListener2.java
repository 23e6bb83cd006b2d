/*
 * Click handler on the password-reset screen that requests a verification code for the phone
 * number typed in, after a simple emptiness check.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserResetPwdActivity;

public final class GetCodeClickListener2
  implements View.OnClickListener
{
  final UserResetPwdActivity activity;

  public GetCodeClickListener2(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    String str = this.activity.phoneEdit.getText().toString();
    // An empty number only shows a prompt; no request is sent and the label stays enabled.
    if (str.length() == 0)
    {
      this.activity.showMessage("请输入手机号！");
      return;
    }
    this.activity.hideSoftInput(this.activity.phoneEdit);
    // The second argument, 1, is passed as given. The reply goes to sendCodeCallBack.
    new Api(this.activity.sendCodeCallBack, this.activity.mApp).getCode(str, 1);
    // The label is disabled once the request is sent, so repeated taps send nothing more until
    // another handler enables it again.
    this.activity.tipTextView.setEnabled(false);
  }
}
