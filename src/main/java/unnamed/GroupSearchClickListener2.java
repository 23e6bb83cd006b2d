/*
 * Runs a group search when the search control is clicked. The trimmed input text becomes the query
 * of a fresh ChatNearGroupList bound to the activity's list view.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.GroupSearchActivity;
import com.zallenor.app.list.ChatNearGroupList;

/**
 * Searches the groups for the trimmed text (all groups when it is empty) and closes the keyboard.
 */
public final class GroupSearchClickListener2 implements View.OnClickListener {
	final GroupSearchActivity activity;

	public GroupSearchClickListener2(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String query = activity.searchInput.getText().toString().trim();
		activity.closeKeyboard(activity.searchInput);
		// A new list object replaces the previous one instead of reloading it, so nearGroupList
		// always holds the latest query's list.
		activity.nearGroupList = new ChatNearGroupList(activity.listView, activity.mActivity, query);
	}
}
