/*
 * Handles the reply to setting the pay password. Failure shows the error. Success shows a
 * confirmation, broadcasts a pay-setting action and finishes the screen. Both outcomes close the
 * loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserSetpaypwdActivity;
import com.zallenor.app.widget.FLActivity;

public final class PayPwdSetCallBack extends CallBack
{
  final UserSetpaypwdActivity activity;

  public PayPwdSetCallBack(UserSetpaypwdActivity paramUserSetpaypwdActivity)
  {
    this.activity = paramUserSetpaypwdActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onSuccess(String paramString)
  {
    this.activity.showMessage("支付密码修改成功！");
    this.activity.sendBroadcast("com.zallenor.PAYSET");
    // Activity.finish only schedules the close, so the loading layout can still be dismissed on
    // the next line.
    this.activity.mActivity.finish();
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
