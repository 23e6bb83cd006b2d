/*
 * Receives the result of an asynchronous avatar download. When a bitmap arrived, it shows it in
 * the edit screen's avatar view, with both radii scaled by screen density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class AvatarLoadCallback2
  implements UrlImageViewCallback
{
  final UserInfoLoadCallBack owner;
  private final float density;

  AvatarLoadCallback2(UserInfoLoadCallBack paramUserInfoLoadCallBack, float paramFloat)
  {
    this.owner = paramUserInfoLoadCallBack;
    this.density = paramFloat;
  }

  @Override
  public final void onLoaded(ImageView paramImageView, Bitmap paramBitmap, String paramString, boolean paramBoolean)
  {
    // A failed load gives a null bitmap, and the view then keeps whatever image it already had.
    if (paramBitmap != null)
    {
      // The radius is 30 units times density, so at density 2.0 each radius is 60 pixels.
      this.owner.activity.avatarView.setxRadius(30.0F * this.density);
      this.owner.activity.avatarView.setyRadius(30.0F * this.density);
      this.owner.activity.avatarView.setImageBitmap(paramBitmap);
    }
  }
}
