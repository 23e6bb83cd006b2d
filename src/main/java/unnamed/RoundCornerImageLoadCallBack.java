/*
 * Puts a loaded bitmap into a RoundAngleImageView with rounded corners. The view's x and y corner
 * radii are set first, then the image is assigned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.TabMsglist;
import com.zallenor.app.widget.RoundAngleImageView;

   public final class RoundCornerImageLoadCallBack implements UrlImageViewCallback
   {
	   
	   final TabMsglist msgList;
	   private final RoundAngleImageView avatar;
	   private final float radius;
	   
     public RoundCornerImageLoadCallBack(TabMsglist msgList, RoundAngleImageView avatar, float radius) {
		this.msgList = msgList;
		 this.avatar = avatar;
		 this.radius = radius;
	}

	@Override
	public final void onLoaded(ImageView paramImageView, final Bitmap paramBitmap, String paramString, boolean paramBoolean)
     {
       // When no bitmap arrives, the view keeps its previous image and radii.
       if (paramBitmap != null)
       {
         // The corner radius is 30 times the factor; a factor of 2 gives 60 for both x and y.
         this.avatar.setxRadius(30.0F * this.radius);
     	 this.avatar.setyRadius(30.0F * this.radius);
         this.avatar.setImageBitmap(paramBitmap);
       }
     }
   }
