/*
 * Handler that does two kinds of work for MainActivity on its looper, chosen by msg.what. Code 1
 * starts a user info request whose answer goes to conflictCallBack, and code 2 totals unread
 * messages over all conversations into the badge. Other codes do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zallenor.app.MainActivity;
import com.zallenor.app.api.Api;

/**
 * Main-thread work for the chat listeners: 1 fetches the applicant's (type 5) or accepter's
 * (type 6) info for conflictCallBack, 2 refreshes the unread badge after the chat login.
 */
public final class MainMessageHandler extends Handler {
	final MainActivity activity;

	public MainMessageHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// Only types 5 and 6 pick a uuid; any other type sends no request at all.
			if (activity.type == 5) {
				new Api(activity.conflictCallBack, activity.app).getInfoByUuid(activity.applyer_);
			} else if (activity.type == 6) {
				new Api(activity.conflictCallBack, activity.app).getInfoByUuid(activity.accepter_);
			}
			break;
		case 2:
			activity.conversations = MainActivity.getConversations();
			int count = 0;
			if (activity.conversations != null) {
				for (int i = 0; i < activity.conversations.size(); i++) {
					count += activity.conversations.get(i).getUnreadMsgCount();
				}
			}
			// Large counts are capped in the text, e.g. 150 unread shows "99+". Zero hides the
			// badge, which also covers a null conversation list.
			if (count > 99) {
				activity.unreadBadge.setText("99+");
				activity.unreadBadge.setVisibility(View.VISIBLE);
			} else if (count > 0) {
				activity.unreadBadge.setText(count + "");
				activity.unreadBadge.setVisibility(View.VISIBLE);
			} else {
				activity.unreadBadge.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}
}
