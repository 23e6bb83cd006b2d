/*
 * Click listener tied to ChatNewFriendList whose onClick body is empty, so clicks on its view have
 * no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ChatNewFriendList;

public final class NewFriendEmptyClickListener implements View.OnClickListener {
	final ChatNewFriendList list;

	public NewFriendEmptyClickListener(ChatNewFriendList list2) {
		super();
		this.list = list2;
	}

	@Override
	public final void onClick(View v) {

	}
}
