/*
 * Fetches the activity's group from the server, stores it on the activity, and posts a UI refresh.
 * On an SDK failure it prints the trace and posts an error toast whose prefix comes from a string
 * resource.
 */
package unnamed;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.zallenor.app.chat.GroupSimpleDetailActivity;

public final class GroupDetailLoader implements Runnable {
	final GroupSimpleDetailActivity activity;

	public GroupDetailLoader(GroupSimpleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			String groupId = GroupSimpleDetailActivity.getGroupId(this.activity);
			EMGroup group = EMGroupManager.getInstance().getGroupFromServer(groupId);
			// The group is stored before the refresher is posted, so the UI step runs after the
			// activity already holds the new group.
			GroupSimpleDetailActivity.setGroup(this.activity, group);
			activity.runOnUiThread(new GroupDetailUiRefresher(this));
		} catch (EaseMobException error) {
			error.printStackTrace();
			String errorMessage = activity.getResources().getString(2131231011);
			activity.runOnUiThread(new GroupDetailErrorNotifier(this, errorMessage, error));
		}
	}
}
