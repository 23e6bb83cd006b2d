/*
 * Runs a search from PointSearchActivity's text field. A blank query brings back the category
 * panel. Otherwise a new PointList with the argument 2 is built from the list view, the content
 * layout, the category layout and the query, stored as pointList, and the content panel is shown.
 * The soft keyboard is hidden in both cases.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.list.PointList;
import com.zallenor.app.point.PointSearchActivity;

public final class PointSearchSubmitListener implements View.OnClickListener {
	final PointSearchActivity activity;

	public PointSearchSubmitListener(final PointSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Trimming makes input of only spaces count as empty. For example, "  " shows the
		// categories instead of searching.
		String str = PointSearchActivity.getSearchEdit(this.activity).getText().toString().trim();
		if (TextUtils.isEmpty(str)) {
			PointSearchActivity.getCategoryLayout(this.activity).setVisibility(View.VISIBLE);
			PointSearchActivity.getContentLayout(this.activity).setVisibility(View.GONE);
		} else {
			this.activity.pointList = new PointList(PointSearchActivity.getListView(this.activity), this.activity.mActivity, 2,
					PointSearchActivity.getContentLayout(this.activity), PointSearchActivity.getCategoryLayout(this.activity), str);
			PointSearchActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
			PointSearchActivity.getCategoryLayout(this.activity).setVisibility(View.GONE);
		}
		this.activity.hideSoftInput(PointSearchActivity.getSearchEdit(this.activity));
	}
}
