/*
 * Tag click handler for CommentSubActivity. It highlights tagButton1 through selectedSort and
 * records "3" in the activity's remark field, so the button numbers run opposite to the remark
 * values.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.CommentSubActivity;

public final class CommentSortThirdListener  implements View.OnClickListener {
	final CommentSubActivity activity;

	public CommentSortThirdListener(final CommentSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.selectedSort(this.activity.tagButton1);
		this.activity.remark = "3";
	}
}
