/*
 * Switches the nearby-chat screen to top-level tab 5. It hides the float view, the more and add
 * buttons and every content layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

public final class NearTypeClickListener implements View.OnClickListener {
	final ChatNearActivity activity;
	
    public NearTypeClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        ChatNearActivity.getFloatView(activity).setVisibility(View.GONE);
        activity.moreImageButton.setVisibility(View.GONE);
        activity.nearLayout.setVisibility(View.GONE);
        activity.saidLayout.setVisibility(View.GONE);
        activity.signLayout.setVisibility(View.GONE);
        activity.saidTabLayout.setVisibility(View.GONE);
        activity.addImageButton.setVisibility(View.GONE);
        // No list is built here. Whatever tab 5 shows comes from selectType and the views it
        // reveals.
        activity.selectType(activity.groupTabLayout, activity.groupTabView, 5);
    }
}
