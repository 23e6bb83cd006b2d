/*
 * Opens ChatActivity for the group shown on ChatGroupViewActivity, passing the group's name,
 * picture and id from groupType as extras. A user who is not logged in gets a dialog offering to
 * sign in instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupChatClickListener implements View.OnClickListener {
    final ChatGroupViewActivity activity;

    public GroupChatClickListener(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            Intent in = new Intent(activity.mContext, ChatActivity.class);
            // 2 selects group chat
            in.putExtra("chatType", 2);
            // All three values come from groupType, so it must be loaded before this click
            // arrives.
            in.putExtra("group_name", activity.groupType.group_name);
            in.putExtra("group_pic", activity.groupType.picture);
            in.putExtra("groupId", activity.groupType.group_id);
            activity.startActivity(in);
        } else {
            activity.showDialog("友情提示", "登录后才能聊天", "稍后再说", "立即登录");
        }
    }
}
