/*
 * Click handler that checks the reset-password form. When every check passes, it hides the
 * keyboard, shows a loading layout and submits the phone number, code and new password.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserResetPwdActivity;
import com.zallenor.app.widget.FLActivity;

public final class ResetPwdClickListener
  implements View.OnClickListener
{
  final UserResetPwdActivity activity;

  public ResetPwdClickListener(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    String str1 = this.activity.phoneEdit.getText().toString();
    String str2 = this.activity.newPwdEdit.getText().toString();
    String str4 = this.activity.confirmPwdEdit.getText().toString();
    String str3 = this.activity.codeEdit.getText().toString();
    // Checks run in this order and only the first failure is shown: phone, new password present,
    // at least 8 characters, same as the confirmation, then code. A 6-character password is
    // reported even if the code is also missing.
    if (str1.length() == 0)
    {
      this.activity.showMessage("请输入注册的手机号!");
    }
    else if (str2.length() == 0)
    {
      this.activity.showMessage("请输入新密码");
    }
    else if (str2.length() < 8)
    {
      this.activity.showMessage("登录密码位数至少8位");
    }
    else if (!str2.equals(str4))
    {
      this.activity.showMessage("请输入相同的密码！");
    }
    else if (str3.length() == 0)
    {
      this.activity.showMessage("请输入验证码");
    }
    else
    {
      this.activity.hideSoftInput(this.activity.phoneEdit);
      ((FLActivity)this.activity.mActivity).showLoadingLayout("正在提交，请稍后...");
      // The arguments go in the order phone, code, new password. The reply goes to resetCallBack.
      new Api(this.activity.resetCallBack, this.activity.mApp).ResetPwd(str1, str3, str2);
    }
  }
}
