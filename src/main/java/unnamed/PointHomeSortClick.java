/*
 * Click listener that opens PointSortActivity from the home activity's context. It passes no
 * extras, so the sort screen starts with no data from this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.point2.PointSortActivity;

public final class PointHomeSortClick implements View.OnClickListener {
	final PointHomeActivity activity;

	public PointHomeSortClick(PointHomeActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, PointSortActivity.class);
		activity.startActivity(intent);
	}

}
