/*
 * Opens the posts tab for a signed-in user. It shows the post layout, the float view and the add
 * button, hides the other panels, selects index 0 at both tab levels and builds the post list in
 * mode 1.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearSaidList;

public final class SaidTabClickListener implements View.OnClickListener
{
	final ChatNearActivity activity;
    public SaidTabClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        if (activity.mApp.isLogged())
        {
            ChatNearActivity.getFloatView(activity).setVisibility(View.VISIBLE);
            activity.moreImageButton.setVisibility(View.GONE);
            activity.saidLayout.setVisibility(View.VISIBLE);
            activity.addImageButton.setVisibility(View.VISIBLE);
            activity.nearLayout.setVisibility(View.GONE);
            activity.signLayout.setVisibility(View.GONE);
            activity.saidTabLayout.setVisibility(View.GONE);
            // selectType picks the top-level tab and selectFindType the inner find tab. Both start
            // at index 0 here.
            activity.selectType(activity.friendTabLayout, activity.friendTabView, 0);
            activity.selectFindType(activity.friendView, activity.friendTabButton, 0);
            activity.msgState = 4;
            // msgState 4 is the same value ChatNearReceiver sets before it refreshes saidList.
            activity.saidList = new ChatNearSaidList(activity.groupListView, activity, activity.latitude, activity.longitude, "", 1);
        } else
        {
            activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
