/*
 * Click handler for one new-friend row's accept button. It passes the list, the accept button and
 * the invite to the static ChatNewFriendList.acceptApplication. It holds the buttons and invite of
 * the row it was built for.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.list.ChatNewFriendList;

public final class NewFriendAcceptListener implements View.OnClickListener {
	final ChatNewFriendList list;
	private final Button acceptButton;
	private final Button declineButton;
	private final InviteMessage invite;

	public NewFriendAcceptListener(ChatNewFriendList list2,
			Button acceptButton2, Button declineButton2, InviteMessage invite2) {
		super();
		this.list = list2;
		this.acceptButton = acceptButton2;
		this.declineButton = declineButton2;
		this.invite = invite2;
	}

	@Override
	public final void onClick(View v) {
		ChatNewFriendList.acceptApplication(list, acceptButton, invite);
	}
}
