/*
 * Callback for a finished avatar image load. It rounds the stored RoundAngleImageView with both
 * corner radii set to 25 times radiusScale, then shows the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.GaunzhuWoList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class GaunzhuWoListImageCallback implements UrlImageViewCallback {

   public GaunzhuWoListImageCallback(GaunzhuWoList gaunzhuwolist, RoundAngleImageView roundangleimageview, float f)
   {
       list = gaunzhuwolist;
       imageView = roundangleimageview;
       radiusScale = f;
   }

   @Override
   public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
   {
       // A null bitmap leaves the view and its radii unchanged.
       if(bitmap != null)
       {
           // For example, a radiusScale of 2.0 gives x and y radii of 50; the stored view is used,
           // not the imageview argument.
           imageView.setxRadius(25F * radiusScale);
           imageView.setyRadius(25F * radiusScale);
           imageView.setImageBitmap(bitmap);
       }
   }

   private final RoundAngleImageView imageView;
   final GaunzhuWoList list;
   private final float radiusScale;
}
