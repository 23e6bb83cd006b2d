/*
 * Click handler for one group row: it opens ChatGroupViewActivity with the row's group_id as the
 * "group_id" extra. The intent is built on the list's mContext but started from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.type.GroupType;

public final class GroupItemClickListener
    implements android.view.View.OnClickListener {

    final ChatNearGroupList list;
    private final GroupType group;

    public GroupItemClickListener(ChatNearGroupList chatneargrouplist, GroupType grouptype)
    {
        list = chatneargrouplist;
        group = grouptype;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(list.mContext, ChatGroupViewActivity.class);
        intent.putExtra("group_id", group.group_id);
        list.mActivity.startActivity(intent);
    }
}
