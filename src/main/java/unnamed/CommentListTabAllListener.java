/*
 * Click handler for CommentListActivity's "all" tab. It highlights allTabText, totalCountText and
 * allTabLayout through selected, stores sort index 0, then reloads the comment list for that
 * index.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentListActivity;

public final class CommentListTabAllListener implements View.OnClickListener {
	final CommentListActivity activity;

	public CommentListTabAllListener(final CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selected(this.activity.allTabText, this.activity.totalCountText, this.activity.allTabLayout);
		this.activity.sortIndex = 0;
		this.activity.commentList.refreshByType(this.activity.sortIndex);
	}
}
