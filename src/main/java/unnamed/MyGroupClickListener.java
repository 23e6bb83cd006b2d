/*
 * Opens a group screen when a group row is tapped. It compares the stored "local.zallenor.uuid"
 * preference with the group's u_uuid. A match opens MyGroupViewActivity, and anything else opens
 * ChatGroupViewActivity. Both launches pass the group's group_id under "group_id" and start from
 * the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.list.MyGroupList;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.user.MyGroupViewActivity;

public final class MyGroupClickListener implements View.OnClickListener
{

	final MyGroupList myGroupList;

	private final GroupType groupType;
	public MyGroupClickListener(MyGroupList paramGroupList, GroupType paramGroup) {
		super();
		myGroupList = paramGroupList;
		this.groupType = paramGroup;
	}

	public final void onClick(View paramView)
	{
		// The comparison calls equals on the preference value, so it needs that value to be
		// non-null, while u_uuid may be null and then simply fails to match.
		if (MyGroupList.getApp(myGroupList).getPreference("local.zallenor.uuid").equals(this.groupType.u_uuid))
		{
			Intent localIntent = new Intent(myGroupList.mContext, MyGroupViewActivity.class);
			localIntent.putExtra("group_id", this.groupType.group_id);
			myGroupList.mActivity.startActivity(localIntent);
		}
		else
		{
			// Any group whose u_uuid differs from the stored value, including a null one, takes
			// this branch.
			Intent localIntent = new Intent(myGroupList.mContext, ChatGroupViewActivity.class);
			localIntent.putExtra("group_id", this.groupType.group_id);
			myGroupList.mActivity.startActivity(localIntent);
		}
	}
}
