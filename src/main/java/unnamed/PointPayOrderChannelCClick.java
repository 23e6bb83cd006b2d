package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

/**
 * Selects channel 1 with the second icon and name.
 */
public final class PointPayOrderChannelCClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderChannelCClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(PointPayOrderActivity.getPayIcon2(activity), PointPayOrderActivity.getPayName2(activity));
		// This code picks the wxpay branch and sets payState on submit.
		activity.payMethod = 1;
	}

}
