package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointSubOrderActivity;

/**
 * Selects pay method 4, the cash row, as ensureUi does by default.
 */
public final class PointSubOrderShippingClickListener implements View.OnClickListener {
	final PointSubOrderActivity activity;

	public PointSubOrderShippingClickListener(PointSubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectPay(activity.cashPayButton, activity.actualPriceText);
		activity.payType = 4;
	}
}
