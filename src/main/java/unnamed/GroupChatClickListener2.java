/*
 * Click handler on the group detail screen that opens a group chat, passing the group's name,
 * picture and id from groupType as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 打开群组聊天
 * 
 */
public final class GroupChatClickListener2 implements View.OnClickListener {
    final MyGroupViewActivity activity;

    /**
     * 打开群组聊天
     */
    public GroupChatClickListener2(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When the user is not logged in, the click does nothing and gives no feedback.
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent(activity.mContext, ChatActivity.class);
            intent.putExtra("chatType", 2);
            // groupType must already be loaded when this runs, since all three of these extras
            // read its fields.
            intent.putExtra("group_name", activity.groupType.group_name);
            intent.putExtra("group_pic", activity.groupType.picture);
            intent.putExtra("groupId", activity.groupType.group_id);
            activity.startActivity(intent);
        }
    }
}
