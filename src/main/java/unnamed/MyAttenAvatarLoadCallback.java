/*
 * Puts an avatar bitmap, loaded by URL, into a RoundAngleImageView for the attention list. The
 * corner radius is set to 25 scaled by the density passed at construction, and it is set only when
 * a bitmap arrives.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.MyAttenList;
import com.zallenor.app.widget.RoundAngleImageView;

public  final class MyAttenAvatarLoadCallback implements UrlImageViewCallback
{	final MyAttenList myAttenList;

	private final RoundAngleImageView avatarView;
	private final float scale;

	public MyAttenAvatarLoadCallback(MyAttenList paramMyFriendList, RoundAngleImageView paramIconImageView, float paramDensity)
	{
		this.myAttenList = paramMyFriendList;
		this.avatarView = paramIconImageView;
		this.scale = paramDensity;
	}

	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache)
	{
		// A null bitmap leaves the view as it was; the target is the stored avatarView, not the
		// imageView argument.
		if (loadedBitmap != null)
		{
			// At density 2.0 both radii become 50, and x and y always get the same value.
			this.avatarView.setxRadius(25.0F * this.scale);
			this.avatarView.setyRadius(25.0F * this.scale);
			this.avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
