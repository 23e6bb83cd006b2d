/*
 * Callback for the URL image loader that shows a loaded bitmap in a RoundAngleImageView. It sets
 * both corner radii from the stored factor before assigning the image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.widget.RoundAngleImageView;

   public final class RoundCornerPhotoLoadCallBack implements UrlImageViewCallback
   {
	   final TabMsglist msgList;
	   private final RoundAngleImageView avatar;
	   private final float radius;
	   
     public RoundCornerPhotoLoadCallBack(TabMsglist msgList, RoundAngleImageView avatar, float radius) {
		this.msgList = msgList;
		 this.avatar = avatar;
		 this.radius = radius;
	}

	@Override
	public final void onLoaded(ImageView paramImageView, final Bitmap paramBitmap, String paramString, boolean paramBoolean)
     {
       // A null bitmap makes no change to the view.
       if (paramBitmap != null)
       {
         // Multiplies a base of 30 by the factor: a factor of 0.5 gives radii of 15.
         this.avatar.setxRadius(30.0F * this.radius);
     	 this.avatar.setyRadius(30.0F * this.radius);
         this.avatar.setImageBitmap(paramBitmap);
       }
     }
   }
