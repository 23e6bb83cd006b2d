/*
 * Keeps a HelpList reference as a click listener, and its click handler does nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.HelpList;

public final class HelpListClickListener implements android.view.View.OnClickListener {

   public HelpListClickListener(HelpList helplist)
   {
       list = helplist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final HelpList list;
}
