/*
 * Shows nearby posts in the find section with the float view and add button visible. It selects
 * find tab 4, marks the state for posts and builds the post list in mode 1.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearSaidList;

public final class NearSaidClickListener implements View.OnClickListener {
	
	final ChatNearActivity activity;
    public NearSaidClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        ChatNearActivity.getFloatView(activity).setVisibility(View.VISIBLE);
        activity.addImageButton.setVisibility(View.VISIBLE);
        activity.friendTabLayout.setVisibility(View.VISIBLE);
        activity.saidTabLayout.setVisibility(View.GONE);
        activity.selectFindType(activity.friendView, activity.friendTabButton, 4);
        // resumeState 2 is the value AddMenuClickListener also stores before it opens MyActivity.
        activity.resumeState = 2;
        activity.msgState = 4;
        // Mode 1 is the same value SaidTabClickListener uses. NearSaidSortClickListener passes 0
        // for the other order.
        activity.saidList = new ChatNearSaidList(activity.groupListView, activity, activity.latitude, activity.longitude, "", 1);
    }
}
