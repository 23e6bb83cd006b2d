/*
 * Opens the member list screen for the group shown on ChatGroupViewActivity, passing the group id.
 * The click does nothing while groupType's members is null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.chat.GroupMemerActivity;

public final class GroupMembersClickListener implements View.OnClickListener {

    final ChatGroupViewActivity activity;

    public GroupMembersClickListener(ChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.groupType.members != null) {
            Intent in = new Intent(activity.mContext,
                    GroupMemerActivity.class);
            // The key is the lowercase groupid, unlike the groupId key that ChatActivity receives.
            in.putExtra("groupid", activity.groupType.group_id);
            activity.mActivity.startActivity(in);
        }
    }
}
