/*
 * Image-load callback for a group avatar in ChatNearGroupList. Once a bitmap arrives, it rounds
 * the corners of the RoundAngleImageView fixed at construction and shows the bitmap there, not on
 * the imageview argument; a null bitmap leaves the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class GroupImageLoadCallback
    implements UrlImageViewCallback {

    final ChatNearGroupList list;
    private final RoundAngleImageView view;
    private final float scale;

    public GroupImageLoadCallback(ChatNearGroupList chatneargrouplist, RoundAngleImageView roundangleimageview, float f)
    {
        list = chatneargrouplist;
        view = roundangleimageview;
        scale = f;
    }

    public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
    {
        if (bitmap != null)
        {
            // Both radii are 25 times the factor passed in; for example, a scale of 1.5 gives
            // 37.5.
            view.setxRadius(25F * scale);
            view.setyRadius(25F * scale);
            view.setImageBitmap(bitmap);
        }
    }
}
