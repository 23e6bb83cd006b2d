/*
 * Switches the contact area of the nearby-chat screen to the friends list. It shows the search bar
 * and more button, marks the contact tab, and builds a new friends list for the stored
 * coordinates.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.MyFriendList;

public final class FriendListClickListener implements View.OnClickListener
{
	final ChatNearActivity activity;
    public FriendListClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
		
	}

    public final void onClick(View view)
    {
        activity.moreImageButton.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.VISIBLE);
        activity.selectContactType(activity.msgView, activity.nearTabButton, 6);
        activity.msgState = 2;
        // Each click replaces friendList with a new MyFriendList. ChatNearReceiver then refreshes
        // whichever instance is stored here.
        activity.friendList = new MyFriendList(activity.friendListView, activity, activity.latitude, activity.longitude, "");
    }
}
