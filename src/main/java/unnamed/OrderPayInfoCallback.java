/*
 * Server callback that re-enables the pay button on both outcomes. On success it requests the
 * order's payment info for the current payType, with payCallBack handling the reply. On failure it
 * shows the server's message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.point.PayOrderActivity;

final public class OrderPayInfoCallback extends CallBack {

	final PayOrderActivity activity;
	
	public OrderPayInfoCallback(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onSuccess(String jsonString) {
		Api api = new Api(activity.payCallBack, activity.mApp);
		api.getOrderPayInfoPoint(activity.orderSn, activity.payType);
		PayOrderActivity.getBtnPayWechat(activity).setEnabled(true);
	}
	
	@Override
	public void onFailure(String strMsg) {
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		PayOrderActivity.getBtnPayWechat(activity).setEnabled(true);
	}
	
}
