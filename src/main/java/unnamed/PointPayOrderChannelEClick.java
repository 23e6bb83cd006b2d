/*
 * Click listener that highlights the third pay option's icon and name and sets payMethod to 3.
 * PointPayOrderPayStatusCallBack sends that value down its uppay branch.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderChannelEClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderChannelEClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(PointPayOrderActivity.getPayIcon3(activity), PointPayOrderActivity.getPayName3(activity));
		activity.payMethod = 3;
	}

}
