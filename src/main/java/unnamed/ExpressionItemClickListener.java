/*
 * Handles taps in ChatActivity's emoticon grid. For an ordinary item it reads the SmileUtils
 * static field whose name is the item string and appends the smiley text built from that field's
 * value to the input box. The delete item instead removes text before the cursor. Any exception,
 * such as a missing field, is swallowed and the tap has no effect.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zallenor.app.chat.ChatActivity;
import com.zallenor.app.chat.adapter.ExpressionAdapter;
import com.zallenor.app.chat.utils.SmileUtils;

import java.lang.reflect.Field;

public final class ExpressionItemClickListener implements AdapterView.OnItemClickListener
{

	
	public ExpressionItemClickListener(ChatActivity activity, ExpressionAdapter expressionadapter)
	{
		this.activity = activity;
		adapter = expressionadapter;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		String item = adapter.getItem(i);
		try
		{
			// Nothing changes while the keyboard-mode button is visible; input is only edited when
			// it is hidden or gone.
			if (ChatActivity.getKeyboardModeButton(activity).getVisibility() != View.VISIBLE)
				if (item != "delete_expression")
				{
					// getField needs a public field; a name with no matching field throws, and the
					// catch below drops the tap.
					Field field = Class.forName("com.zallenor.app.chat.utils.SmileUtils").getField(item);
					ChatActivity.getInputEditText(activity).append(SmileUtils.getSmiledText(activity, (String)field.get(null)));
				} else
				if (!TextUtils.isEmpty(ChatActivity.getInputEditText(activity).getText()))
				{
					int selectionStart = ChatActivity.getInputEditText(activity).getSelectionStart();
					// With the cursor at 0 there is nothing before it, so a delete tap does
					// nothing.
					if (selectionStart > 0)
					{
						String textBefore = ChatActivity.getInputEditText(activity).getText().toString().substring(0, selectionStart);
						int bracketIndex = textBefore.lastIndexOf("[");
						// Delete a whole smiley token if one ends at the cursor, otherwise one character
						if (bracketIndex != -1)
						{
							// Example: with text "hi[smile]" and the cursor at 9, bracketIndex is
							// 2 and the candidate is "[smile]". If SmileUtils holds that key, all
							// seven characters are deleted; if not, only the last one is.
							CharSequence charsequence = textBefore.substring(bracketIndex, selectionStart);
							if (SmileUtils.containsKey(charsequence.toString()))
								ChatActivity.getInputEditText(activity).getEditableText().delete(bracketIndex, selectionStart);
							else
								ChatActivity.getInputEditText(activity).getEditableText().delete(selectionStart - 1, selectionStart);
						} else
						{
							ChatActivity.getInputEditText(activity).getEditableText().delete(selectionStart - 1, selectionStart);
						}
					}
				} 
		}
		catch (Exception exception)
		{ } 
	}

	final ChatActivity activity;
	 final ExpressionAdapter adapter;
}
