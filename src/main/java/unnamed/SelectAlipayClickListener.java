/*
 * Marks the pay option as chosen through selectPay and sets payType to 2, which
 * PayOrderSuccessCallback routes to its second case.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

final public class SelectAlipayClickListener implements View.OnClickListener {

	final PayOrderActivity activity;
	
	public SelectAlipayClickListener(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.selectPay(PayOrderActivity.getBtnPayPoint(activity), PayOrderActivity.getTxtPriceWechat(activity));
		activity.payType = 2;
	}

}
