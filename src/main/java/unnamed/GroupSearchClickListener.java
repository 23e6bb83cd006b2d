package unnamed;

import android.view.View;

import com.zallenor.app.chat.GroupSearchActivity;
import com.zallenor.app.list.ChatNearGroupList;

/**
 * Rebuilds the nearby-group list for the trimmed search text on every click, even when the text is
 * empty.
 */
public final class GroupSearchClickListener implements View.OnClickListener {
	final GroupSearchActivity activity;

	public GroupSearchClickListener(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String query = this.activity.searchInput.getText().toString().trim();
		this.activity.nearGroupList = new ChatNearGroupList(this.activity.listView, this.activity.mActivity, query);
	}
}
