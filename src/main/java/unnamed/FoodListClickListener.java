/*
 * Holds a FoodList reference as a click listener, and its click handler takes no action at all.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodList;

public final class FoodListClickListener implements android.view.View.OnClickListener {

   public FoodListClickListener(FoodList foodlist1)
   {
       list = foodlist1;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final FoodList list;
}
