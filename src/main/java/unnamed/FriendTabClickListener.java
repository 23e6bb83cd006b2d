/*
 * Opens the friends section of the nearby-chat screen for a signed-in user. It hides the post and
 * panel views, shows the nearby layout with search, selects tab 6 and builds the friends list. A
 * signed-out user gets the sign-in prompt instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.MyFriendList;

public final class FriendTabClickListener implements View.OnClickListener
{
	final ChatNearActivity activity;
    public FriendTabClickListener(ChatNearActivity activity)
	{
		super();
		this.activity=activity;
	}

    public final void onClick(View view)
    {
        // Without sign-in, no layout or list changes at all; only signView is shown.
        if (this.activity.mApp.isLogged())
        {
            ChatNearActivity.getFloatView(this.activity).setVisibility(View.GONE);
            this.activity.moreImageButton.setVisibility(View.VISIBLE);
            this.activity.nearLayout.setVisibility(View.VISIBLE);
            this.activity.saidLayout.setVisibility(View.GONE);
            this.activity.addImageButton.setVisibility(View.GONE);
            this.activity.signLayout.setVisibility(View.GONE);
            this.activity.saidTabLayout.setVisibility(View.GONE);
            this.activity.searchLayout.setVisibility(View.VISIBLE);
            this.activity.selectType(this.activity.nearTabLayout, this.activity.nearTabView, 6);
            // selectType marks the top-level tab and selectContactType marks the inner contact
            // tab. Both are given index 6.
            this.activity.selectContactType(this.activity.msgView, this.activity.nearTabButton, 6);
            this.activity.msgState = 2;
            // msgState is set to 2 before the list is built, the same value ChatNearReceiver sets
            // before it refreshes friendList.
            this.activity.friendList = new MyFriendList(this.activity.friendListView, this.activity, this.activity.latitude, this.activity.longitude, "");
        } else
        {
            this.activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
