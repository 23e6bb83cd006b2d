/*
 * Searches the members of GroupMemerActivity that are already loaded. No request is made; the
 * result replaces activity.memberList with a new GroupMemberList on the same list view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.GroupMemerActivity;
import com.zallenor.app.list.GroupMemberList;
import com.zallenor.app.type.GroupType;

import java.util.ArrayList;

/**
 * Search button of the member list: shows the members whose nick holds the trimmed text (all of
 * them for an empty text) and closes the keyboard.
 */
public final class GroupMemberInfoClick implements View.OnClickListener {
	final GroupMemerActivity activity;

	public GroupMemberInfoClick(GroupMemerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String key = GroupMemerActivity.getSearchInput(activity).getText().toString().trim();
		activity.closeKeyboard(GroupMemerActivity.getSearchInput(activity));
		// Without loaded group info, the click only closes the keyboard.
		if (activity.groupType == null || activity.groupType.members == null)
			return;
		ArrayList<GroupType.Member> found = new ArrayList<GroupType.Member>();
		for (GroupType.Member member : activity.groupType.members) {
			// nickName is used when it is non-empty, otherwise nick. For example, key "an" matches
			// nickName "Dan", but not a member with nickName "Bob" and nick "Dan". contains is
			// case-sensitive.
			String name = member.nickName != null && member.nickName.length() > 0 ? member.nickName : member.nick;
			if (name != null && name.contains(key))
				found.add(member);
		}
		activity.memberList = new GroupMemberList(GroupMemerActivity.getListView(activity), activity, found);
		// The list area is shown and the bottom layout hidden even when nothing matched.
		GroupMemerActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
		GroupMemerActivity.getBottomLayout(activity).setVisibility(View.GONE);
	}
}
