/*
 * Dispatches group actions on the group screen's thread. Message code 1 asks the server to delete
 * the group, and code 2 asks it to record leaving the group.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class GroupActionHandler extends Handler{
	
	final ChatGroupViewActivity activity;

	public GroupActionHandler(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// Any other what value is ignored. Each handled code builds a fresh Api with its own
		// callback taken from the activity.
		if (msg.what == 1)
		{
			new Api(this.activity.noticeAddCallBack,activity.mApp).delGroup(this.activity.groupId);
		}
		else
		{
			if (msg.what == 2)
			{
				new Api(this.activity.noticeDelCallBack,activity.mApp).outGroup(this.activity.groupId);
			}
		}
	}
}
