/*
 * Click handler on the groups screen that collapses the header menu and opens the group creation
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupAdd1Activity;
import com.zallenor.app.user.MyGroupsActivity;

/**
 * 创建群组
 * 
 */
public final class GroupAddClickListener implements View.OnClickListener {
    final MyGroupsActivity activity;

    /**
     * 创建群组
     */
    public GroupAddClickListener(MyGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Resetting pageIndex to 0 while hiding the header keeps GroupMenuToggleListener in step,
        // so its next click shows the header again.
        activity.pageIndex = 0;
        activity.headerLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, ChatGroupAdd1Activity.class);
        activity.startActivity(intent);
    }
}
