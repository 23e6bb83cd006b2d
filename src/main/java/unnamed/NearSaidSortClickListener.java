/*
 * Shows the same nearby-post list as NearSaidClickListener but in mode 0, marking groupView and
 * groupTabButton under find index 4.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.list.ChatNearSaidList;

public final class NearSaidSortClickListener implements View.OnClickListener {
	
	final ChatNearActivity activity;
    
    public NearSaidSortClickListener(ChatNearActivity activity)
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
        activity.selectFindType(activity.groupView, activity.groupTabButton, 4);
        activity.resumeState = 2;
        // Unlike NearSaidClickListener, this path leaves msgState unchanged, so a later DEL_SAID
        // or NICK_UPDATE broadcast sets it to 4 itself.
        activity.saidList = new ChatNearSaidList(activity.groupListView, activity, activity.latitude, activity.longitude, "", 0);
    }
}
