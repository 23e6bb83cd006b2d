/*
 * Switches the near list to type 1: hides signLayout, records 1 in currentType and replaces
 * nearList with a new ChatNearList over groupListView.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearList;

public final class ChatNearTypeOneListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearTypeOneListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.signLayout.setVisibility(View.GONE);
        // currentType is set before the list is built because the constructor is passed this
        // field.
        activity.currentType = 1;
        activity.nearList = new ChatNearList(activity.groupListView, activity.mActivity,
                activity.currentType, activity.latitude, activity.longitude);
    }
}
