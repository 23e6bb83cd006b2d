/*
 * Opens ChatNearViewActivity for one friend-list entry when tapped, passing the entry's uuid under
 * the "uuid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.MyFriendList;
import com.zallenor.app.type.ChatNearType;

public final class MyFriendChatClickListener implements View.OnClickListener
{

	final MyFriendList myFriendList;

	private final ChatNearType.ChatNear chatNear;
	public MyFriendChatClickListener(MyFriendList paramMyFriendList, ChatNearType.ChatNear paramChatD) {
		super();
		myFriendList = paramMyFriendList;
		this.chatNear = paramChatD;
	}

	public final void onClick(View paramView)
	{
		// The intent takes its context from mContext, while startActivity runs on mActivity of the
		// same list.
		Intent localIntent = new Intent(myFriendList.mContext, ChatNearViewActivity.class);
		localIntent.putExtra("uuid", this.chatNear.uuid);
		myFriendList.mActivity.startActivity(localIntent);
	}
}
