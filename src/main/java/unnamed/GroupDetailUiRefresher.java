/*
 * UI-thread step posted by GroupDetailLoader after a successful fetch; it asks the activity to
 * redraw its group information.
 */
package unnamed;

import com.zallenor.app.chat.GroupSimpleDetailActivity;

final class GroupDetailUiRefresher implements Runnable {
	final GroupDetailLoader loader;

	GroupDetailUiRefresher(GroupDetailLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		GroupSimpleDetailActivity.updateGroupInfo(this.loader.activity);
	}
}
