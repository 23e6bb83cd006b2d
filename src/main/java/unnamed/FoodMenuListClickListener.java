/*
 * Holds a FoodMenuList reference as a click listener, and its click handler does nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodMenuList;

public final class FoodMenuListClickListener implements android.view.View.OnClickListener {

   public FoodMenuListClickListener(FoodMenuList foodmenulist)
   {
       list = foodmenulist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final FoodMenuList list;
}
