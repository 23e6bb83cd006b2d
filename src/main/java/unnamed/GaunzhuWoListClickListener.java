/*
 * Keeps a GaunzhuWoList reference as a click listener, and its click handler performs no action.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.GaunzhuWoList;

public final class GaunzhuWoListClickListener implements android.view.View.OnClickListener {

   public GaunzhuWoListClickListener(GaunzhuWoList gaunzhuwolist)
   {
       list = gaunzhuwolist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final GaunzhuWoList list;
}
