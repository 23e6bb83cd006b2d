/*
 * Swaps the more button and the send button in ChatActivity as the input text changes. Only
 * onTextChanged acts: non-empty text hides more and shows send, and empty text does the reverse.
 * After any edit exactly one of the two buttons is visible.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zallenor.app.chat.ChatActivity;

public final class InputTextWatcher2 implements TextWatcher
{

	
	public InputTextWatcher2(ChatActivity activity)
	{
		this.activity = activity;
	}

	public final void afterTextChanged(Editable editable)
	{
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		if (!TextUtils.isEmpty(charsequence))
		{
			ChatActivity.getMoreButton(activity).setVisibility(View.GONE);
			ChatActivity.getSendButton(activity).setVisibility(View.VISIBLE);
		} else
		{
			ChatActivity.getMoreButton(activity).setVisibility(View.VISIBLE);
			ChatActivity.getSendButton(activity).setVisibility(View.GONE);
		}
	}

	 final ChatActivity activity;
}
