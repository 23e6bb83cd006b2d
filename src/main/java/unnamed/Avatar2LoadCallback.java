/*
 * Receives the result of the avatar download started by TabMy2UserInfoCallBack and draws the
 * bitmap into the owning TabMyActivity2's avatarImage with rounded corners.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class Avatar2LoadCallback implements UrlImageViewCallback {
	Avatar2LoadCallback( final TabMy2UserInfoCallBack owner, final float density ) {
		this.owner = owner;
		this.density = density;
	}

	@Override
	public final void onLoaded(final ImageView imageView, final Bitmap loadedBitmap, final String url, final boolean loadedFromCache) {
		// A null bitmap leaves the avatar as it was; at density 2.0 each radius becomes 47 × 2.0 =
		// 94.
		if( loadedBitmap != null ) {
			// corner radius scaled by screen density
			this.owner.activity.avatarImage.setxRadius( 47 * this.density );
			this.owner.activity.avatarImage.setyRadius(47 * this.density );
			this.owner.activity.avatarImage.setImageBitmap( loadedBitmap );
		}
	}

	final TabMy2UserInfoCallBack owner;
	private final float density;
}
