/*
 * Receives the downloaded avatar for the first profile screen. A null bitmap leaves the avatar
 * view unchanged. Otherwise both corner radii are set to 40 times the density, for example 80 at
 * density 2.0, before the bitmap is shown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class ChatNearViewImageCallback implements UrlImageViewCallback {
    final ChatNearViewInfoCallBack owner;

    /**
     * Screen density read from the hosting activity when the load starts.
     */
    private final float density;

    ChatNearViewImageCallback(ChatNearViewInfoCallBack owner, float density) {
        this.owner = owner;

        this.density = density;
    }

    @Override
    public final void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache) {
        if (loadedBitmap != null) {
            owner.activity.avatarView.setxRadius(40 * this.density);
            owner.activity.avatarView.setyRadius(40 * this.density);
            owner.activity.avatarView.setImageBitmap(loadedBitmap);
        }
    }
}
