/*
 * Handler for ChatNewFriendList's messages. what 1 carries a sender and group id and calls
 * agreeJoinGroup through the list's callBack. Every other what value refreshes the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.MainApplication;
import com.zallenor.app.api.Api;
import com.zallenor.app.list.ChatNewFriendList;

public final class NewFriendHandler extends Handler {
	final ChatNewFriendList list;

	public NewFriendHandler(ChatNewFriendList list2) {
		super();
		this.list = list2;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			String froms = msg.getData().getString("from");
			String group_ids = msg.getData().getString("group_id");
			new Api(list.callBack,
					MainApplication.getInstance())
					.agreeJoinGroup(froms, group_ids);
		} else {
			// DeclineInviteUiTask sends what 2, which lands here.
			list.refresh();
		}

	}
}
