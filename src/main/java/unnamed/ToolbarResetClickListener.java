/*
 * On click, returns ChatActivity's input area to its plain state. The input background takes the
 * focused drawable, the more, face and button panels are hidden, and the emoticon toggle shows its
 * unchecked icon. Unlike PanelHideTouchListener, it leaves the keyboard alone.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatActivity;

public final class ToolbarResetClickListener implements View.OnClickListener
{

	
	public ToolbarResetClickListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View view)
	{
		ChatActivity.getInputBackgroundView(activity).setBackgroundResource(2130837822);
		ChatActivity.getMorePanel(activity).setVisibility(View.GONE);
		ChatActivity.getEmoticonsNormal(activity).setVisibility(View.VISIBLE);
		ChatActivity.getEmoticonsChecked(activity).setVisibility(View.INVISIBLE);
		ChatActivity.getFaceContainer(activity).setVisibility(View.GONE);
		ChatActivity.getBtnContainer(activity).setVisibility(View.GONE);
	}

	final ChatActivity activity;
}
