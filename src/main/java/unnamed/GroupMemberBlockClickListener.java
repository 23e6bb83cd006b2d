/*
 * One listener is made per member and holds that member's username, so a click blocks exactly the
 * member it was built for, through GroupDetailsActivity.blockMember.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.GroupDetailsActivity;

/**
 * The delete mark of a member in the group details' edit mode: blocks that member.
 */
public final class GroupMemberBlockClickListener implements View.OnClickListener
{
	final GroupDetailsActivity activity;
	private final String username;

	public GroupMemberBlockClickListener(GroupDetailsActivity activity, String username)
	{
		this.activity = activity;
		this.username = username;
	}

	@Override
	public final void onClick(View view)
	{
		activity.blockMember(username);
	}
}
