/*
 * UrlImageViewHelper callback for the recipient avatar in TabMsglist2. Once a bitmap arrives, it
 * rounds the corners of a RoundAngleImageView and displays the bitmap there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.TabMsglist2;
import com.zallenor.app.widget.RoundAngleImageView;

public final class ToUserAvatarLoadCallBack implements UrlImageViewCallback {
    final TabMsglist2 msglist;
    private final RoundAngleImageView roundImage;
    private final float radius;


    public ToUserAvatarLoadCallBack(final TabMsglist2 msglist, final RoundAngleImageView roundImage, final float radius) {
        this.msglist = msglist;
        this.roundImage = roundImage;
        this.radius = radius;
    }

    @Override
    public final void onLoaded(ImageView image, Bitmap loadedBitmap, String url, boolean loadedFromCache) {
        Bitmap bitmap = loadedBitmap;

        // A null bitmap leaves the view untouched. Corner radii are the factor times 30, so a
        // factor of 2 gives 60, and the bitmap goes to roundImage rather than the image argument.
        if (bitmap != null) {
            roundImage.setxRadius(radius * 30.0F);
            roundImage.setyRadius(radius * 30.0F);
            roundImage.setImageBitmap(bitmap);
        }
    }
}
