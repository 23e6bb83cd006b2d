/*
 * Handles the reply to the user-info change request. Failure shows the error. Success saves a
 * changed nickname, shows a confirmation, broadcasts the user-update action and finishes the
 * screen. Both outcomes close the loading layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserInfoEditActivity;
import com.zallenor.app.widget.FLActivity;

public final class UserInfoChangeCallBack extends CallBack
{
  final UserInfoEditActivity activity;

  public UserInfoChangeCallBack(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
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
    // userSex holds the submitted nickname. The stored nick preference is rewritten only when it
    // differs from the loaded nick, and a null loaded nick also counts as different.
    if (!this.activity.userSex.equals(this.activity.userInfo.nick))
      this.activity.mApp.setPreference("local.zallenor.nick", this.activity.userSex);
    this.activity.showMessage("信息修改成功！");
    this.activity.sendBroadcast("zallenor.user.update");
    this.activity.mActivity.finish();
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
