/*
 * Opens PhotoActivity over every menu photo, starting at the clicked one. The medium picture of
 * each menu is collected in list order, and the stored index is passed as the start position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.PhotoActivity;
import com.zallenor.app.list.FoodMenuList;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodMenuPhotoClick implements android.view.View.OnClickListener {

   public FoodMenuPhotoClick(FoodMenuList foodmenulist, int i)
   {
       list = foodmenulist;
       index = i;
   }

   @Override
   public final void onClick(View view)
   {
       ArrayList arraylist;
       android.content.Intent intent;
       arraylist = new ArrayList();
       // Picture i matches menu i, so index selects the clicked menu's photo.
       for(int i = 0; i < list.menus.size(); i++) {
           arraylist.add(list.menus.get(i).picture_m);
       }

       intent = new Intent(list.mContext, PhotoActivity.class);
       intent.putExtra("images", arraylist);
       intent.putExtra("index", index);
       ((FLActivity)list.mActivity).startActivity(intent);
   }

   private final int index;
   final FoodMenuList list;
}
