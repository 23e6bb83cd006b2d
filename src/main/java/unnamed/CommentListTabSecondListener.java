/*
 * Click handler for a CommentListActivity tab. It highlights tab3Text, tag2Text and tab3Layout
 * through selected, stores sort index 2, then reloads the comment list for that index.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentListActivity;

public final class CommentListTabSecondListener implements View.OnClickListener {
	final CommentListActivity activity;

	public CommentListTabSecondListener(final CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selected(this.activity.tab3Text, this.activity.tag2Text, this.activity.tab3Layout);
		this.activity.sortIndex = 2;
		this.activity.commentList.refreshByType(this.activity.sortIndex);
	}
}
