/*
 * Switches the near list to type 2 by the same steps as the type-1 handler: signLayout is hidden,
 * currentType is set and nearList is rebuilt over groupListView.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearList;

public final class ChatNearTypeTwoListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearTypeTwoListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.signLayout.setVisibility(View.GONE);
        // The field is assigned first because the ChatNearList constructor reads the type from
        // currentType.
        activity.currentType = 2;
        activity.nearList = new ChatNearList(activity.groupListView, activity.mActivity,
                activity.currentType, activity.latitude, activity.longitude);
    }
}
