/*
 * Clears the people filter and reloads the nearby-people list. The click also hides signLayout,
 * the panel AddMenuClickListener shows for selectedType 3.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearList;

public final class NearListResetClickListener implements View.OnClickListener {
    final ChatNearActivity activity;
    public NearListResetClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        activity.signLayout.setVisibility(View.GONE);
        // Resetting currentType to 0 also changes the filter NearListClickListener uses the next
        // time it builds this list.
        activity.currentType = 0;
        activity.nearList = new ChatNearList(activity.groupListView, activity.mActivity, activity.currentType, activity.latitude, activity.longitude);
    }
}
