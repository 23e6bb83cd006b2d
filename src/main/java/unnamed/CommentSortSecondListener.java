/*
 * Tag click handler for CommentSubActivity. It highlights tagButton2 through selectedSort and
 * records "2" in the activity's remark field.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentSubActivity;

public final class CommentSortSecondListener implements View.OnClickListener {
	final CommentSubActivity activity;

	public CommentSortSecondListener(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selectedSort(this.activity.tagButton2);
		this.activity.remark = "2";
	}
}
