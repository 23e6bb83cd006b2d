/*
 * Handles the reply to a point sub-order request. On success it chains a request for the order's
 * pay info through the activity's orderCallBack, and on either outcome it re-enables the password
 * confirm button.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSubOrderActivity;

public final class PointOrderPayInfoCallBack extends CallBack {
	
	final PointSubOrderActivity activity;
	public PointOrderPayInfoCallBack(PointSubOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		// The follow-up request reads orderNumber and payType from the activity, so both must be
		// set before this reply arrives.
		Api api = new Api(activity.orderCallBack, activity.mApp);
		api.getOrderPayInfoPoint(activity.orderNumber, activity.payType);
		
		PointSubOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		activity.showMessage(result);
		
		PointSubOrderActivity.getPwdConfirmButton(activity).setEnabled(true);
	}
}
