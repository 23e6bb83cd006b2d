/*
 * Opens a detail screen for one food list entry when its view is clicked. The entry's vip flag
 * picks the target activity, and the entry id is always passed as the "id" extra. The activity is
 * started through the list's activity cast to FLActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;
import com.zallenor.app.list.FoodList;
import com.zallenor.app.other.View2Activity;
import com.zallenor.app.widget.FLActivity;

public final class FoodListItemClick implements android.view.View.OnClickListener {

   public FoodListItemClick(FoodList foodlist, com.zallenor.app.type.FoodListType.Foodtype foodtype)
   {
       list = foodlist;
       foodType = foodtype;
   }

   @Override
   public final void onClick(View view)
   {
       Intent intent = new Intent();
       // vip is compared as the string "1"; any other value, or none, goes to
       // View2Activity.
       if("1".equals(foodType.vip))
       {
           intent.setClass(list.mContext, FoodViewActivity.class);
           // Only vip entries whose can_book is "1" get the "type" extra of 1, so bookable entries
           // can be told apart. Other vip entries reach FoodViewActivity without it.
           if("1".equals(foodType.can_book))
               intent.putExtra("type", 1);
       } else
       {
           intent.setClass(list.mContext, View2Activity.class);
       }
       // Both targets receive the same id extra, whichever branch was taken.
       intent.putExtra("id", foodType.id);
       ((FLActivity)list.mActivity).startActivity(intent);
   }

   private final com.zallenor.app.type.FoodListType.Foodtype foodType;
   final FoodList list;
}
