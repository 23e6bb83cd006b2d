/*
 * Opens ChatNearViewActivity for one friend search result when tapped, passing that result's uuid
 * under the "uuid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.MyFriendSearchList;
import com.zallenor.app.type.ChatNearType;

public final class MyFriendSearchChatClickListener implements View.OnClickListener
{

	final MyFriendSearchList myFriendSearchList;

	private final ChatNearType.ChatNear chatNear;
	public MyFriendSearchChatClickListener(MyFriendSearchList paramMyFriendList, ChatNearType.ChatNear paramChatD) {
		super();
		myFriendSearchList = paramMyFriendList;
		this.chatNear = paramChatD;
	}

	public final void onClick(View paramView)
	{
		// The intent uses the search list's mContext as its context, and the launch goes through
		// the same list's mActivity.
		Intent localIntent = new Intent(myFriendSearchList.mContext, ChatNearViewActivity.class);
		localIntent.putExtra("uuid", this.chatNear.uuid);
		myFriendSearchList.mActivity.startActivity(localIntent);
	}
}
