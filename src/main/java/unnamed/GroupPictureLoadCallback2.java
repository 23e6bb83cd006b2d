/*
 * Applies a downloaded group picture to the rounded avatar view, scaling both corner radii by the
 * density given at construction. A null bitmap leaves the avatar as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class GroupPictureLoadCallback2 implements UrlImageViewCallback {
    final GroupInfoCallBack3 owner; 
    GroupPictureLoadCallback2(GroupInfoCallBack3 owner, float density) {
        this.owner = owner; 
        this.density = density;
    }

    private final float density;

    @Override
    public final void onLoaded(ImageView imageView,
            Bitmap loadedBitmap, String url,
            boolean loadedFromCache) {
        if (loadedBitmap != null) {
        	// The radius is 40 times density, so a density of 2.0 gives radii of 80.
        	owner.activity.ivAvatar.setxRadius(40
                    * density);
        	owner.activity.ivAvatar.setyRadius(40
                    * density);
        	owner.activity.ivAvatar.setImageBitmap(loadedBitmap);
        }
        
    }
}
