/*
 * Handles the member-list reply for GroupMemerActivity. Gson parses the JSON into
 * activity.groupType, which GroupMemberInfoClick later searches. The callback then lists the
 * members, or shows the empty view when there are none.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.GroupMemerActivity;
import com.zallenor.app.list.GroupMemberList;
import com.zallenor.app.type.GroupType;

/**
 * The group's info for its member list: keeps it for the search and lists its members, or shows
 * the empty view when it has none.
 */
public final class GroupMemberLoadCallBack extends CallBack {
	final GroupMemerActivity activity;

	public GroupMemberLoadCallBack(GroupMemerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		try {
			// A parse error is only printed. groupType then keeps its earlier value, which may be
			// null and lead to the empty view.
			activity.groupType = new Gson().fromJson(response, GroupType.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (activity.groupType == null || activity.groupType.members == null || activity.groupType.members.size() == 0) {
			activity.showEmpty();
			return;
		}
		activity.disshowEmpty();
		activity.memberList = new GroupMemberList(GroupMemerActivity.getListView(activity), activity,
				activity.groupType.members);
	}

	@Override
	public final void onFailure(String message) {
		// A failure only shows the message. groupType and the current list are left unchanged.
		super.onFailure(message);
		activity.showMessage(message);
	}
}
