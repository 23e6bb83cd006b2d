/*
 * Opens the messages tab of the nearby-chat screen for a signed-in user. It hides the other
 * layouts and buttons, selects tab 0, sets msgState 1 and builds a new message list. A signed-out
 * user gets the sign-in prompt instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.TabMsglist2;

public final class MessageTabClickListener implements View.OnClickListener {


	final ChatNearActivity activity;
	
    public MessageTabClickListener(ChatNearActivity activity)
	{
	   super();
	   this.activity = activity;
	}

    public final void onClick(View view)
    {
        // Without sign-in nothing else changes. After sign-in, ChatNearReceiver builds or
        // refreshes msgList itself.
        if (this.activity.mApp.isLogged())
        {
            ChatNearActivity.getFloatView(this.activity).setVisibility(View.GONE);
            this.activity.moreImageButton.setVisibility(View.GONE);
            this.activity.nearLayout.setVisibility(View.GONE);
            this.activity.saidLayout.setVisibility(View.GONE);
            this.activity.addImageButton.setVisibility(View.GONE);
            this.activity.signLayout.setVisibility(View.GONE);
            this.activity.saidTabLayout.setVisibility(View.GONE);
            this.activity.selectType(this.activity.msgLayout, this.activity.msgTabView, 0);
            this.activity.msgState = 1;
            // The last argument 0 matches the value ChatNearReceiver passes when it creates the
            // list after sign-in.
            this.activity.msgList = new TabMsglist2(this.activity.msgListView, this.activity, 0);
        } else
        {
            this.activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
