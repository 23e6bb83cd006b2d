/*
 * Switches the background of ChatActivity's input area between two drawable resources as the
 * watched view gains or loses focus; ToolbarResetClickListener applies the focused drawable as
 * well.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatActivity;

public final class InputFocusListener implements View.OnFocusChangeListener
{

	
	public InputFocusListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final void onFocusChange(View view, boolean flag)
	{
		if (flag)
			ChatActivity.getInputBackgroundView(activity).setBackgroundResource(2130837822);
		else
			ChatActivity.getInputBackgroundView(activity).setBackgroundResource(2130837823);
	}

	final ChatActivity activity;
}
