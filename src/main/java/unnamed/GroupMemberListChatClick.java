/*
 * Opens ChatNearViewActivity for a clicked group member. The member's u_uuid is passed as the
 * "uuid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.GroupMemberList;

public final class GroupMemberListChatClick implements android.view.View.OnClickListener {

   public GroupMemberListChatClick(GroupMemberList groupmemberlist, com.zallenor.app.type.GroupType.Member member1)
   {
       list = groupmemberlist;
       member = member1;
   }

   @Override
   public final void onClick(View view)
   {
       Intent intent = new Intent(list.mContext, ChatNearViewActivity.class);
       intent.putExtra("uuid", member.u_uuid);
       // The activity is started from mActivity directly, with no cast to FLActivity.
       list.mActivity.startActivity(intent);
   }

   private final com.zallenor.app.type.GroupType.Member member;
   final GroupMemberList list;
}
