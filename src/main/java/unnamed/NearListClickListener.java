/*
 * Shows nearby people in the find section. It hides the float view and add button, shows the
 * friend tab row, selects find tab 3 and builds the people list for the stored coordinates.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearList;

	public final class NearListClickListener implements View.OnClickListener {
	final ChatNearActivity activity;
    public NearListClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        ChatNearActivity.getFloatView(activity).setVisibility(View.GONE);
        activity.addImageButton.setVisibility(View.GONE);
        activity.friendTabLayout.setVisibility(View.VISIBLE);
        activity.saidTabLayout.setVisibility(View.GONE);
        // selectFindType is given saidView and saidTabButton here. The list goes into
        // groupListView, the same view used by the post lists.
        activity.selectFindType(activity.saidView, activity.saidTabButton, 3);
        // The people list keeps the sex filter last chosen (currentType, 0 at first).
        activity.nearList = new ChatNearList(activity.groupListView, activity.mActivity, activity.currentType, activity.latitude, activity.longitude);
    }
}
