/*
 * Gives a view a click handler that does nothing. The stored activity is never read.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderNoopClickListener implements View.OnClickListener {

	final PointSubOrderActivity activity;
	public PointSubOrderNoopClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

	}
}
