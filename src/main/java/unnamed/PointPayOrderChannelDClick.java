package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

/**
 * Selects channel 1 the same way as PointPayOrderChannelCClick.
 */
public final class PointPayOrderChannelDClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderChannelDClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(PointPayOrderActivity.getPayIcon2(activity), PointPayOrderActivity.getPayName2(activity));
		// This code picks the wxpay branch and sets payState on submit.
		activity.payMethod = 1;
	}

}
