/*
 * Search button handler for GuanzhuWoActivity. Empty input shows a prompt; otherwise it builds a
 * new GaunzhuWoList, shows the content area, hides the bottom area and closes the keyboard.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.chat.GuanzhuWoActivity;
import com.zallenor.app.list.GaunzhuWoList;

public final class GuanzhuSearchClickListener implements View.OnClickListener {
	final GuanzhuWoActivity activity;

	public GuanzhuSearchClickListener(GuanzhuWoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String query = GuanzhuWoActivity.getSearchInput(this.activity).getText().toString().trim();
		// Because of the trim, whitespace-only input counts as empty.
		if (TextUtils.isEmpty(query)) {
			this.activity.showMessage("请输入要搜索的昵称或手机号");
		} else {
			// Only the list view and the activity are passed; the query string itself is not
			// handed to the list.
			this.activity.followList = new GaunzhuWoList(GuanzhuWoActivity.getListView(this.activity), this.activity);
			GuanzhuWoActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
			GuanzhuWoActivity.getBottomLayout(this.activity).setVisibility(View.GONE);
			this.activity.closeKeyboard(GuanzhuWoActivity.getSearchInput(this.activity));
		}
	}
}
