/*
 * Receives the group picture loaded for GroupInfoCallBack and shows it in the group avatar view
 * with rounded corners scaled to screen density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;

final class GroupPictureLoadCallback implements UrlImageViewCallback
{
    final GroupInfoCallBack owner;
    private final float density;
     
    GroupPictureLoadCallback(GroupInfoCallBack callBack,float density)
    {
        super();
        this.owner = callBack;
        this.density=density;
    }

    public final void onLoaded(ImageView view, Bitmap bitmap, String url,boolean loadedFromCache)
    {
        // A null bitmap leaves groupAvatar as it was.
        if(bitmap != null)
        {
            // The radius is 40 times the density, in pixels. For example, a density of 2.0 gives
            // an 80-pixel radius on both axes.
            this.owner.activity.groupAvatar.setxRadius(this.density * 40F);
            this.owner.activity.groupAvatar.setyRadius(this.density * 40F);
            this.owner.activity.groupAvatar.setImageBitmap(bitmap);
        }
    }
	
	
}
