/*
 * Tag click handler for CommentSubActivity. It highlights tagButton3 through selectedSort and
 * records "1" in the activity's remark field.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentSubActivity;

public final class CommentSortFirstListener  implements View.OnClickListener{
	final CommentSubActivity activity;

	public CommentSortFirstListener(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selectedSort(this.activity.tagButton3);
		this.activity.remark = "1";
	}
}
