package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.user.MyGroupViewActivity;
import com.zallenor.app.widget.FLActivity;

/**
 * Opens a group of the list: the owner's view for the user's own groups, the group view for
 * others.
 */
public final class MyGroupChatClickListener implements View.OnClickListener
{
	final MyGroupList myGroupList;
	private final GroupType groupType;

	public MyGroupChatClickListener(MyGroupList paramGroupList, GroupType paramGroup) {
		myGroupList = paramGroupList;
		this.groupType = paramGroup;
	}

	public final void onClick(View paramView)
	{
		String uuid = ((FLActivity) myGroupList.mActivity).mApp.getPreference("local.zallenor.uuid");
		Intent localIntent;
		if (TextUtils.equals(uuid, groupType.u_uuid))
			localIntent = new Intent(myGroupList.mContext, MyGroupViewActivity.class);
		else
			localIntent = new Intent(myGroupList.mContext, ChatGroupViewActivity.class);
		// Both screens read the group from this "group_id" extra.
		localIntent.putExtra("group_id", groupType.group_id);
		myGroupList.mActivity.startActivity(localIntent);
	}
}
