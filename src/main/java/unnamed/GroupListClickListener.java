/*
 * Switches the contact area to the user's own groups. It hides search and the more button, marks
 * contact tab 1 with msgState 3, and builds a new group list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.MyGroupList;

public final class GroupListClickListener implements View.OnClickListener {
	
	final ChatNearActivity activity;
    public GroupListClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        activity.searchLayout.setVisibility(View.GONE);
        activity.selectContactType(activity.nearView, activity.msgTabButton, 1);
        activity.msgState = 3;
        activity.moreImageButton.setVisibility(View.GONE);
        // The group list reuses friendListView, replacing whatever the friends list had shown
        // there. ChatNearReceiver refreshes this instance on group changes.
        activity.myGroupList = new MyGroupList(activity.friendListView, activity);
    }
}
