/*
 * Closes the payment password panel and re-enables the pay button, which
 * PayPwdConfirmClickListener disables when it sends a password for checking.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PayOrderActivity;

final public class HidePayPanelClickListener implements View.OnClickListener {

	final PayOrderActivity activity;
	
	public HidePayPanelClickListener(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.layoutPinInput.setVisibility(View.GONE);
		PayOrderActivity.getBtnPayWechat(activity).setEnabled(true);
	}

}
