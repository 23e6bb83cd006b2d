package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.ChatNewFriendList;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.widget.RoundAngleImageView;

/**
 * Puts a loaded avatar into a round-cornered view with corner radii scaled from radius: 30 times
 * radius for a ChatNewFriendList row, 25 times for a MyGroupList row. The view passed to onLoaded
 * is not used.
 */
public final class RoundImageLoadCallBack implements UrlImageViewCallback {
	
	final ChatNewFriendList list;
	final MyGroupList groupList;
	private final RoundAngleImageView avatarView;
	private final float radius;

	public RoundImageLoadCallBack(ChatNewFriendList list2,
			RoundAngleImageView avatarView2, float radius2) {
		super();
		this.list = list2;
		this.groupList = null;
		this.avatarView = avatarView2;
		this.radius = radius2;
	}

	public RoundImageLoadCallBack(MyGroupList list, RoundAngleImageView imageView, float radiusScale) {
		this.list = null;
		this.groupList = list;
		this.avatarView = imageView;
		this.radius = radiusScale;
	}

	@Override
	public final void onLoaded(ImageView imageView, Bitmap loadedBitmap,
			String url, boolean loadedFromCache) {
		// A failed load, where the bitmap is null, leaves the avatar view untouched.
		if (loadedBitmap != null) {
			// Corner radius is radius times 30 (25 for groups); for example a radius of 2.0 gives
			// 60 on both axes.
			float corner = groupList != null ? 25.0f : 30;
			avatarView.setxRadius(radius * corner);
			avatarView.setyRadius(radius * corner);
			avatarView.setImageBitmap(loadedBitmap);
		}
	}
}
