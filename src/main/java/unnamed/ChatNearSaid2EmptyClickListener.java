/*
 * Click listener tied to ChatNearSaidList2 whose onClick body is empty, so a click on the view it
 * is set on does nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ChatNearSaidList2;

public final class ChatNearSaid2EmptyClickListener implements View.OnClickListener {
	final ChatNearSaidList2 list;

	public ChatNearSaid2EmptyClickListener(ChatNearSaidList2 list2) {
		super();
		this.list = list2;
	}

	@Override
	public final void onClick(View v) {
	}
}
