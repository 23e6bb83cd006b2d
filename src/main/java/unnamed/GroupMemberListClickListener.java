/*
 * Keeps a GroupMemberList reference as a click listener, and its click handler does nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.GroupMemberList;

public final class GroupMemberListClickListener implements android.view.View.OnClickListener {

   public GroupMemberListClickListener(GroupMemberList groupmemberlist)
   {
       list = groupmemberlist;
   }

   @Override
   public final void onClick(View view)
   {
       
   }

   final GroupMemberList list;
}
