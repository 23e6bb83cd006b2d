/*
 * Click handler for a CommentListActivity tab. It highlights tab4Text, tag1Text and tab4Layout
 * through selected, stores sort index 1, then reloads the comment list for that index.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentListActivity;

public final class CommentListTabFirstListener  implements View.OnClickListener{
	final CommentListActivity activity;

	public CommentListTabFirstListener(final CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selected(this.activity.tab4Text, this.activity.tag1Text, this.activity.tab4Layout);
		this.activity.sortIndex = 1;
		this.activity.commentList.refreshByType(this.activity.sortIndex);
	}
}
