/*
 * On click, hides the pay option row returned by getPayOptionRow. GONE also removes the row from
 * layout, so views around it close up.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointSubOrderHideOverlayClickListener implements View.OnClickListener {

	final PointSubOrderActivity activity;
	public PointSubOrderHideOverlayClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		PointSubOrderActivity.getPayOptionRow(activity).setVisibility(View.GONE);
	}
}
