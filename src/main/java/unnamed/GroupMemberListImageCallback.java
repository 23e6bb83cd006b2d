/*
 * Callback for a finished member avatar load. It rounds the stored RoundAngleImageView with both
 * radii set to 25 times radiusScale, then sets the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.zallenor.app.list.GroupMemberList;
import com.zallenor.app.widget.RoundAngleImageView;

public final class GroupMemberListImageCallback implements UrlImageViewCallback {

   public GroupMemberListImageCallback(GroupMemberList groupmemberlist, RoundAngleImageView roundangleimageview, float f)
   {
       list = groupmemberlist;
       imageView = roundangleimageview;
       radiusScale = f;
   }

   @Override
   public final void onLoaded(ImageView imageview, Bitmap bitmap, String s, boolean flag)
   {
       // A null bitmap leaves the view and its radii untouched.
       if(bitmap != null)
       {
           // For example, a radiusScale of 1.5 gives radii of 37.5; the stored view is used rather
           // than the imageview argument.
           imageView.setxRadius(25F * radiusScale);
           imageView.setyRadius(25F * radiusScale);
           imageView.setImageBitmap(bitmap);
       }
   }

   private final RoundAngleImageView imageView;
   final GroupMemberList list;
   private final float radiusScale;
}
