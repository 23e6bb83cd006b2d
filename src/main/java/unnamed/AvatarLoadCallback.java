/*
 * Receives the result of the avatar download started by TabMyUserInfoCallBack and draws the bitmap
 * into the owning TabMyActivity's avatarImage with rounded corners.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class AvatarLoadCallback implements UrlImageViewCallback {
	AvatarLoadCallback( final TabMyUserInfoCallBack owner, final float density ) {
		this.owner = owner;
		this.density = density;
	}

	@Override
	public final void onLoaded(final ImageView imageView, final Bitmap loadedBitmap, final String url, final boolean loadedFromCache) {
		// A null bitmap leaves the avatar as it was; at density 2.0 each radius becomes 30 × 2.0 =
		// 60.
		if( loadedBitmap != null ) {
			// corner radius scaled by screen density
			this.owner.activity.avatarImage.setxRadius( 30 * this.density );
			this.owner.activity.avatarImage.setyRadius(30 * this.density );
			this.owner.activity.avatarImage.setImageBitmap( loadedBitmap );
		}
	}

	final TabMyUserInfoCallBack owner;
	private final float density;
}
