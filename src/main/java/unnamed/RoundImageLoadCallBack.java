package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.ChatNewFriendList;
import com.zallenor.app.widget.RoundAngleImageView;

/**
 * Puts a loaded avatar into a round-cornered view with corner radii scaled from radius.
 */
public final class RoundImageLoadCallBack implements UrlImageViewCallback {
	
	final ChatNewFriendList list;
	private final RoundAngleImageView avatarView;
	private final float radius;

	public RoundImageLoadCallBack(ChatNewFriendList list2,
			RoundAngleImageView avatarView2, float radius2) {
		super();
		this.list = list2;
		this.avatarView = avatarView2;
		this.radius = radius2;
	}

	@Override
	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap,
			String url, boolean loadedFromCache) {
		// A failed load, where the bitmap is null, leaves the avatar view untouched.
		if (loadedBitmap != null) {
			// Corner radius is radius times 30; for example a radius of 2.0 gives 60 on both axes.
			avatarView.setxRadius(radius * 30);
			avatarView.setyRadius(radius * 30);
			avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
