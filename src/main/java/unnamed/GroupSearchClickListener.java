package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.GroupSearchActivity;
import com.zallenor.app.list.ChatNearGroupList;
import com.zallenor.app.user.MyGroupsActivity;

/**
 * Group search button. On GroupSearchActivity it rebuilds the nearby-group list for the trimmed
 * search text on every click, even when the text is empty. On MyGroupsActivity (群搜索按钮) an
 * empty query only shows a message.
 */
public final class GroupSearchClickListener implements View.OnClickListener {
	final GroupSearchActivity activity;
	final MyGroupsActivity myGroupsActivity;

	public GroupSearchClickListener(GroupSearchActivity activity) {
		this.activity = activity;
		this.myGroupsActivity = null;
	}

	/**
	 * 群搜索按钮
	 */
	public GroupSearchClickListener(MyGroupsActivity activity) {
		this.activity = null;
		this.myGroupsActivity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (this.myGroupsActivity != null) {
			// Whitespace-only input counts as empty because of trim, so only the message is shown.
			if (TextUtils.isEmpty(MyGroupsActivity.getSearchEdit(
					myGroupsActivity).getText().toString().trim())) {
				myGroupsActivity.showMessage("请输入要搜索的昵称！");
			} else {
				// A valid query shows the content layout, hides the footer and closes the
				// keyboard; no search call is made here.
				MyGroupsActivity
						.getContentLayout(myGroupsActivity).setVisibility(View.VISIBLE);
				MyGroupsActivity
						.getFooterLayout(myGroupsActivity).setVisibility(View.GONE);
				myGroupsActivity.closeKeyboard(MyGroupsActivity
						.getSearchEdit(myGroupsActivity));
			}
			return;
		}
		String query = this.activity.searchInput.getText().toString().trim();
		this.activity.nearGroupList = new ChatNearGroupList(this.activity.listView, this.activity.mActivity, query);
	}
}
