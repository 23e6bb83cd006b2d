/*
 * Collapses ChatActivity's input extras whenever the watched view is touched: the keyboard, the
 * more panel, the face container and the button container are hidden, and the emoticon toggle goes
 * back to its unchecked icon.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;

public final class PanelHideTouchListener implements View.OnTouchListener
{

	
	public PanelHideTouchListener(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		ChatActivity.hideKeyboard(activity);
		ChatActivity.getMorePanel(activity).setVisibility(View.GONE);
		ChatActivity.getEmoticonsNormal(activity).setVisibility(View.VISIBLE); 
		ChatActivity.getEmoticonsChecked(activity).setVisibility(View.INVISIBLE);
		ChatActivity.getFaceContainer(activity).setVisibility(View.GONE);
		ChatActivity.getBtnContainer(activity).setVisibility(View.GONE);

		// Returning false leaves the touch unconsumed, so the view still handles it as usual.
		return false;
	}

	final ChatActivity activity;
}
