/*
 * Click handler of MyGroupViewActivity that opens ChatGroupApplyActivity for the shown group.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupApplyActivity;
import com.zallenor.app.user.MyGroupViewActivity;

/**
 * 加入群组: opens the join screen for this group.
 */
public final class GroupJoinClickListener implements View.OnClickListener {
    final MyGroupViewActivity activity;

    public GroupJoinClickListener(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, ChatGroupApplyActivity.class);
        // groupId is read at click time and passed as the extra "group_id", so a change made after
        // binding is still used.
        intent.putExtra("group_id", activity.groupId);
        activity.startActivity(intent);
    }
}
