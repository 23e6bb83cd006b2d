/*
 * "All" filter for PointListActivity. It builds a new PointList over listView with the arguments 1
 * and 0 and installs it through setPointList. It sets the result label to "全部" and hides the empty
 * placeholder.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.PointList;
import com.zallenor.app.point.PointListActivity;

public final class PointListAllFilterListener implements View.OnClickListener {
	final PointListActivity activity;

	public PointListAllFilterListener(final PointListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		PointList pointList = new PointList(this.activity.listView, this.activity.mActivity, 1, 0);
		PointListActivity.setPointList(this.activity, pointList);
		this.activity.resultCountView.setText("全部");
		this.activity.emptyLayout.setVisibility(View.GONE);
	}
}
