/*
 * Image-load callback for an avatar in ChatNearList. Once a bitmap arrives, it rounds the corners
 * of the RoundAngleImageView fixed at construction and shows the bitmap there, not on the
 * imageview argument; a null bitmap leaves the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.ChatNearList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class NearChatImageLoadCallback
    implements UrlImageViewCallback {

    final ChatNearList list;
    private final RoundAngleImageView view;
    private final float scale;

    public NearChatImageLoadCallback(ChatNearList chatnearlist, RoundAngleImageView roundangleimageview, float f)
    {
        list = chatnearlist;
        view = roundangleimageview;
        scale = f;
    }

    public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
    {
        if (bitmap != null)
        {
            // Both radii are 25 times the factor passed in; for example, a scale of 2 gives 50.
            view.setxRadius(25F * scale);
            view.setyRadius(25F * scale);
            view.setImageBitmap(bitmap);
        }
    }
}
