/*
 * Points filter for PointListActivity. It builds a new PointList over listView with the arguments
 * 1 and 1 and installs it through setPointList. It labels the result "全积分" and hides the empty
 * placeholder.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.PointList;
import com.zallenor.app.point.PointListActivity;

public final class PointListPointsFilterListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListPointsFilterListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PointList pointList = new PointList(this.activity.listView, this.activity.mActivity, 1, 1);
		PointListActivity.setPointList(this.activity, pointList);
		this.activity.resultCountView.setText("全积分");
		this.activity.emptyLayout.setVisibility(View.GONE);
	}
}
