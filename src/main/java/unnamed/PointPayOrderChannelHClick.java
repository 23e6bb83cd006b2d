/*
 * Click listener that highlights the balance option's button and text and sets payMethod to 4.
 * PointPayOrderSubmitClick then asks for the six-digit password.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderChannelHClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderChannelHClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(activity.payButton, activity.payPanelText);
		activity.payMethod = 4;
	}

}
