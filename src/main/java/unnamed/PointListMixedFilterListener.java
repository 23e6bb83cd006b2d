/*
 * Mixed filter for PointListActivity. It replaces the list with a new PointList built with the
 * arguments 1 and 2 and installs it through setPointList. The result count view then shows
 * "积分+现金".
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.PointList;
import com.zallenor.app.point.PointListActivity;

public final class PointListMixedFilterListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListMixedFilterListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PointList pointList = new PointList(this.activity.listView, this.activity.mActivity, 1, 2);
		PointListActivity.setPointList(this.activity, pointList);
		this.activity.resultCountView.setText("积分+现金");
		// The empty placeholder is hidden whenever a filter is
		// applied.
		this.activity.emptyLayout.setVisibility(View.GONE);
	}
}
