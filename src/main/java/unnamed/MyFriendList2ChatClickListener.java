/*
 * Opens ChatNearViewActivity for one MyFriendList2 entry when tapped, passing the entry's uuid
 * under the "uuid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.MyFriendList2;
import com.zallenor.app.type.ChatNearType;

public final class MyFriendList2ChatClickListener implements View.OnClickListener
{

	final MyFriendList2 myFriendList2;

	private final ChatNearType.ChatNear chatNear;
	public MyFriendList2ChatClickListener(MyFriendList2 paramMyFriendList2, ChatNearType.ChatNear paramChatD) {
		super();
		myFriendList2 = paramMyFriendList2;
		this.chatNear = paramChatD;
	}

	public final void onClick(View paramView)
	{
		// The context for the intent is mContext, but the start goes through mActivity, and both
		// are fields of the same list.
		Intent localIntent = new Intent(myFriendList2.mContext, ChatNearViewActivity.class);
		localIntent.putExtra("uuid", this.chatNear.uuid);
		myFriendList2.mActivity.startActivity(localIntent);
	}
}
