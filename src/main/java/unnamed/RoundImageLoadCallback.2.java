package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.widget.RoundAngleImageView;

/**
 * Sets the corner radius on the captured RoundAngleImageView and shows the loaded bitmap there;
 * the view passed to onLoaded is not used.
 */
public final class RoundImageLoadCallback implements UrlImageViewCallback{
    final MyGroupList list;
    private final RoundAngleImageView imageView;
    private final float radiusScale;

    public RoundImageLoadCallback(MyGroupList list, RoundAngleImageView imageView, float radiusScale) {
        this.list = list;
        this.imageView = imageView;
        this.radiusScale = radiusScale;
	
    }

    @Override
    public void onLoaded(ImageView imageView, Bitmap b, String url, boolean loadedFromCache) {
	// A null bitmap leaves the view's current image and radii unchanged.
	if(b!=null){
	float scale = radiusScale;
	// Radius scales linearly, e.g. a scale of 2.0 gives 50.0 on both axes.
	this.imageView.setxRadius(25.0f * scale);
	this.imageView.setyRadius(25.0f * scale);	
	this.imageView.setImageBitmap(b);
	}
    }
}
