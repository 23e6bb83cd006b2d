/*
 * Handles the server reply to an avatar save. Both outcomes close the progress indicator. Failure
 * shows the server's message. Success shows a confirmation and broadcasts the user-update action.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserInfoEditActivity;

public final class AvatarSaveCallBack extends CallBack
{
  final UserInfoEditActivity activity;

  public AvatarSaveCallBack(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.dismissProgress();
    this.activity.showMessage(paramString);
  }

  @Override
  public final void onSuccess(String paramString)
  {
    this.activity.dismissProgress();
    this.activity.showMessage("头像保存成功！");
    // An action-only intent, so any receiver registered for the user-update action is told that
    // the avatar changed.
    Intent localIntent = new Intent();
    localIntent.setAction("zallenor.user.update");
    this.activity.sendBroadcast(localIntent);
  }
}
