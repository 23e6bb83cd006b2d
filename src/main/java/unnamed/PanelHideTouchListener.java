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
		ChatActivity.getEmotionLayout(activity).setVisibility(View.GONE);
		ChatActivity.getMoreLayout(activity).setVisibility(View.VISIBLE); 
		ChatActivity.getVoiceLayout(activity).setVisibility(View.INVISIBLE);
		ChatActivity.getAddLayout(activity).setVisibility(View.GONE);
		ChatActivity.getExtraLayout(activity).setVisibility(View.GONE);

		// Returns false so the touch is not consumed and the view still receives it after the
		// panels reset.
		return false;
	}

	final ChatActivity activity;
}
