/*
 * Runs after an avatar upload succeeds. It shows the uploaded bitmap, then sends the returned
 * string in an avatar-update request whose reply goes to the screen's provinceCallBack field.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserInfoEditActivity;

public final class AvatarUploadCallBack2 extends CallBack
{
  final UserInfoEditActivity activity;

  public AvatarUploadCallBack2(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    // The bitmap is not in the reply; it is read from the callback's extra value and cast to
    // Bitmap.
    Bitmap localBitmap = (Bitmap)getExtra();
    float f = this.activity.getMetricsDensity();
    this.activity.avatarView.setxRadius(30.0F * f);
    this.activity.avatarView.setyRadius(f * 30.0F);
    this.activity.avatarView.setImageBitmap(localBitmap);
    new Api(this.activity.provinceCallBack, this.activity.mApp).updateAvatar(paramString);
  }
}
