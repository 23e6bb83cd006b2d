/*
 * Click handler that shows or hides the groups screen's header menu, using pageIndex as the open
 * flag.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.MyGroupsActivity;

/**
 * 菜单切换
 * 
 */
public final class GroupMenuToggleListener implements View.OnClickListener {
    final MyGroupsActivity activity;

    /**
     * 菜单切换
     */
    public GroupMenuToggleListener(MyGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // pageIndex 0 means hidden and 1 means shown; the add and near handlers set it back to 0
        // when they hide the header.
        if (activity.pageIndex == 0) {
            activity.headerLayout.setVisibility(View.VISIBLE);
            activity.pageIndex = 1;
        } else {
            activity.headerLayout.setVisibility(View.GONE);
            activity.pageIndex = 0;
        }
    }
}
