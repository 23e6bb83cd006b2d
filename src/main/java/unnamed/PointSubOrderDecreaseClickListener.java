package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

/**
 * Pay-password panel's cancel button: hides the panel and lets the pay button be used again.
 */
public final class PointSubOrderDecreaseClickListener implements View.OnClickListener {
	final PointSubOrderActivity activity;

	public PointSubOrderDecreaseClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.payLayout.setVisibility(View.GONE);
		PointSubOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
	}
}
