/*
 * Places an avatar bitmap loaded by URL into a RoundAngleImageView for MyFriendList2. The x and y
 * corner radii are both set to 25 times the stored density, and only when the load yields a
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.MyFriendList2;
import com.zallenor.app.widget.RoundAngleImageView;

public final class MyFriendList2AvatarLoadCallback implements UrlImageViewCallback
{	final MyFriendList2 myFriendList2;

	private final RoundAngleImageView avatarView;
	private final float scale;

	public MyFriendList2AvatarLoadCallback(MyFriendList2 paramMyFriendList2, RoundAngleImageView paramIconImageView, float paramDensity)
	{
		this.myFriendList2 = paramMyFriendList2;
		this.avatarView = paramIconImageView;
		this.scale = paramDensity;
	}

	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache)
	{
		// When the bitmap is null, neither the radii nor the image are touched.
		if (loadedBitmap != null)
		{
			// Example: density 3.0 gives both radii 75; the imageView argument is ignored.
			this.avatarView.setxRadius(25.0F * this.scale);
			this.avatarView.setyRadius(25.0F * this.scale);
			this.avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
