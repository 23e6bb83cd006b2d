/*
 * Click listener that highlights the first pay option's icon and name and sets payMethod to 2.
 * PointPayOrderPayStatusCallBack sends that value down its alipay branch.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;

public final class PointPayOrderChannelBClick implements View.OnClickListener {
	final PointPayOrderActivity activity;

	public PointPayOrderChannelBClick(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(PointPayOrderActivity.getPayIcon1(activity), PointPayOrderActivity.getPayName1(activity));
		activity.payMethod = 2;
	}

}
