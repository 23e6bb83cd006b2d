/*
 * Keeps a FoodTableList reference as a click listener, and its click handler does nothing when
 * invoked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FoodTableList;

public final class FoodTableListClickListener implements android.view.View.OnClickListener {

   public FoodTableListClickListener(FoodTableList foodtablelist)
   {
       list = foodtablelist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final FoodTableList list;
}
