/*
 * Shows a URL-loaded avatar in a RoundAngleImageView for the friend list, setting rounded corners
 * of radius 25 times the density given at construction. A null bitmap changes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.MyFriendList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class MyFriendAvatarLoadCallback implements UrlImageViewCallback
{
	final MyFriendList myFriendList;

	private final RoundAngleImageView avatarView;
	private final float scale;

	public MyFriendAvatarLoadCallback(MyFriendList paramMyFriendList, RoundAngleImageView paramIconImageView, float paramDensity)
	{
		this.myFriendList = paramMyFriendList;
		this.avatarView = paramIconImageView;
		this.scale = paramDensity;
	}

	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache)
	{
		// The bitmap goes to the stored avatarView rather than the imageView the loader passes in.
		if (loadedBitmap != null)
		{
			// Example: density 1.5 gives radii of 37.5 on both axes.
			this.avatarView.setxRadius(25.0F * this.scale);
			this.avatarView.setyRadius(25.0F * this.scale);
			this.avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
