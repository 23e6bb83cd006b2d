/*
 * Puts an avatar loaded by URL into a RoundAngleImageView for the friend search list. Both corner
 * radii are set to 25 times the density supplied at construction. Nothing happens when no bitmap
 * is delivered.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.MyFriendSearchList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class MyFriendSearchAvatarLoadCallback implements UrlImageViewCallback
{	final MyFriendSearchList myFriendSearchList;

	private final RoundAngleImageView avatarView;
	private final float scale;

	public MyFriendSearchAvatarLoadCallback(MyFriendSearchList paramMyFriendList, RoundAngleImageView paramIconImageView, float paramDensity)
	{
		this.myFriendSearchList = paramMyFriendList;
		this.avatarView = paramIconImageView;
		this.scale = paramDensity;
	}

	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache)
	{
		// The image is written to the stored avatarView, not to the imageView argument of the
		// callback.
		if (loadedBitmap != null)
		{
			// Example: density 2.0 makes both radii 50, so changing the scale changes the rounding
			// in step.
			this.avatarView.setxRadius(25.0F * this.scale);
			this.avatarView.setyRadius(25.0F * this.scale);
			this.avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
