/*
 * Click handler on the groups screen that collapses the header menu and opens ChatNearActivity
 * with a type extra of 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.user.MyGroupsActivity;

/**
 * 附近
 * 
 */
public final class GroupNearClickListener implements View.OnClickListener {
    final MyGroupsActivity activity;

    /**
     * 附近
     */
    public GroupNearClickListener(MyGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // pageIndex is reset together with hiding the header, so GroupMenuToggleListener's next
        // click reopens the menu.
        activity.pageIndex = 0;
        activity.headerLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, ChatNearActivity.class);
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }
}
