/*
 * Click handler that asks the user-info edit screen to open its image dialog. It passes the
 * screen's own context and avatarCallBack, so the dialog's result goes to that callback.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class AvatarDialogClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public AvatarDialogClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.BuildImageDialog(this.activity.mContext, this.activity.avatarCallBack);
  }
}
