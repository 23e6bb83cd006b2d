/*
 * Shows nearby groups in the find section. It hides the float view, add button and friend tabs,
 * shows the post tab row, selects find tab 2 and builds the nearby-group list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearGroupList;

public final class NearGroupClickListener implements View.OnClickListener {
	

    
	final ChatNearActivity activity;
    public NearGroupClickListener(ChatNearActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ChatNearActivity.getFloatView(activity).setVisibility(View.GONE);
        activity.addImageButton.setVisibility(View.GONE);
        activity.friendTabLayout.setVisibility(View.GONE);
        activity.saidTabLayout.setVisibility(View.VISIBLE);
        activity.selectFindType(activity.mineView, activity.mineTabButton, 2);
        // This list is passed mActivity and an empty string, and no location. ChatNearReceiver
        // refreshes it on group add or delete.
        activity.nearGroupList = new ChatNearGroupList(activity.saidListView, activity.mActivity, "");
    }
}
