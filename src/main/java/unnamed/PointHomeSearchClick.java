/*
 * Click listener that opens PointSearchActivity from the home activity's context. It passes no
 * extras and does the same thing as PointHomeSearchButtonClick.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointHomeActivity;
import com.zallenor.app.point2.PointSearchActivity;

public final class PointHomeSearchClick implements View.OnClickListener {
	final PointHomeActivity activity;

	public PointHomeSearchClick(PointHomeActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, PointSearchActivity.class);
		activity.startActivity(intent);
	}

}
