/*
 * Opens ChatNearViewActivity for one entry of the attention list when tapped, passing that entry's
 * uuid under "uuid".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.MyAttenList;
import com.zallenor.app.type.ChatNearType;

public final class MyAttenChatClickListener implements View.OnClickListener
{

	final MyAttenList myAttenList;

	private final ChatNearType.ChatNear chatNear;
	
	public MyAttenChatClickListener(MyAttenList paramMyFriendList, ChatNearType.ChatNear paramChatD) {
		super();
		myAttenList = paramMyFriendList;
		this.chatNear = paramChatD;
	}

	public final void onClick(View paramView)
	{
		// The intent is built from the list's mContext but launched through its mActivity, and
		// both come from the list object.
		Intent localIntent = new Intent(myAttenList.mContext, ChatNearViewActivity.class);
		localIntent.putExtra("uuid", this.chatNear.uuid);
		myAttenList.mActivity.startActivity(localIntent);
	}
}
