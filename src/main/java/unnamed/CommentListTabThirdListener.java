/*
 * Click handler for a CommentListActivity tab. It highlights tab2Text, tag3Text and tab2Layout
 * through selected, stores sort index 3, then reloads the comment list for that index.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentListActivity;

public final class CommentListTabThirdListener implements View.OnClickListener {
	final CommentListActivity activity;

	public CommentListTabThirdListener(final CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selected(this.activity.tab2Text, this.activity.tag3Text, this.activity.tab2Layout);
		this.activity.sortIndex = 3;
		this.activity.commentList.refreshByType(this.activity.sortIndex);
	}
}
