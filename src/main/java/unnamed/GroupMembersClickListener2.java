/*
 * Opens the group member screen for the current group, passing the group's id under the groupid
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.GroupMemerActivity;
import com.zallenor.app.user.MyGroupViewActivity;

//点击成员列表
public final class GroupMembersClickListener2 implements OnClickListener {
    final MyGroupViewActivity activity;

    public GroupMembersClickListener2(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Depends on groupType being set by the info callback; while its member list is null, the
        // click does nothing.
        if (activity.groupType.members != null) {
            Intent intent = new Intent(activity.mContext, GroupMemerActivity.class);
            intent.putExtra("groupid", activity.groupType.group_id);
            activity.mActivity.startActivity(intent);
        }
    }
}
