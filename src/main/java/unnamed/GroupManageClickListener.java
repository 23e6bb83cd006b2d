/*
 * Click handler of MyGroupsActivity. It resets pageIndex to 0 and hides headerLayout before
 * starting GroupSearchActivity, so the menu is already closed when the user returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.GroupSearchActivity;
import com.zallenor.app.user.MyGroupsActivity;

/**
 * 查找群组: closes the menu, as GroupAddClickListener does, and opens the group search.
 */
public final class GroupManageClickListener implements View.OnClickListener {
    final MyGroupsActivity activity;

    public GroupManageClickListener(MyGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pageIndex = 0;
        activity.headerLayout.setVisibility(View.GONE);
        // No extras are passed, so the search screen starts with no query.
        Intent intent = new Intent(activity.mContext, GroupSearchActivity.class);
        activity.startActivity(intent);
    }
}
