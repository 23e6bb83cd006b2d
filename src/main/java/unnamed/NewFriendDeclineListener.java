/*
 * Click handler for one new-friend row's decline button. It calls declineApplication on the list
 * with that row's accept button, decline button and invite. Both buttons are passed, so the list
 * can update either one.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.chat.domain.InviteMessage;
import com.zallenor.app.list.ChatNewFriendList;

public final class NewFriendDeclineListener implements View.OnClickListener {
	final ChatNewFriendList list;
	private final Button acceptButton;
	private final Button declineButton;
	private final InviteMessage invite;

	public NewFriendDeclineListener(ChatNewFriendList list2, Button acceptButton2,
			Button declineButton2, InviteMessage invite2) {
		super();
		this.list = list2;
		this.acceptButton = acceptButton2;
		this.declineButton = declineButton2;
		this.invite = invite2;
	}

	@Override
	public final void onClick(View v) {
		list.declineApplication(
			this.acceptButton, this.declineButton, invite);
	}
}
