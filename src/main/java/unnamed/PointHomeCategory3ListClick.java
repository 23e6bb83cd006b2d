/*
 * Click listener that opens PointAllListActivity with the int extra "category" set to 3. That
 * matches the section number PointHomeDataCallBack passes to setCategory2 for category3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointAllListActivity;
import com.zallenor.app.point2.PointHomeActivity;

public final class PointHomeCategory3ListClick implements View.OnClickListener {
	final PointHomeActivity activity;

	public PointHomeCategory3ListClick(PointHomeActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, PointAllListActivity.class);
		intent.putExtra("category", 3);
		activity.startActivity(intent);
	}

}
