/*
 * Keeps a FoodSelectMenuList reference as a click listener, and its click handler performs no
 * work.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodSelectMenuList;

public final class FoodSelectMenuListClickListener implements android.view.View.OnClickListener {

   public FoodSelectMenuListClickListener(FoodSelectMenuList foodselectmenulist)
   {
       list = foodselectmenulist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final FoodSelectMenuList list;
}
