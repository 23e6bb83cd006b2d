/*
 * Starts payment for the selected payType. Type 4 requires a saved pay password and a balance that
 * covers the price, then opens the six-box password panel. Other types ask the server for payment
 * info right away.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.api.Api;
import com.zallenor.app.point.PayOrderActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;

final public class PayButtonClickListener implements View.OnClickListener {

	final PayOrderActivity activity;
	
	public PayButtonClickListener(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if (activity.payType == 4) { // y付支付
			if (activity.userInfo.pay_pwd==null || activity.userInfo.pay_pwd.length()<=0) {
				activity.showMessage("您还未设置支付密码");
				Intent i = new Intent(activity.mContext, UserSetpaypwdActivity.class);
				activity.startActivity(i);
				return;
			}
			
			// Both values are parsed as doubles. For example, a balance of "9.5" against a price
			// of "10" is refused.
			if(MsStringUtils.str2double(activity.userInfo.currency)<MsStringUtils.str2double(activity.payPrice)){
				activity.showMessage("Y币余额不足，请选择其他支付方式");
				return;
			}
			
			// 显示支付密码输入页面
			activity.pinBox1.setFocusableInTouchMode(true);
			activity.pinBox1.setFocusable(true);
			activity.pinBox1.requestFocus();
			activity.layoutPinInput.setVisibility(View.VISIBLE);
			
		} else {	
			if (activity.payType == 1) {
				// Only type 1 sets payState to 1 before the request. PayWechatResultReceiver later
				// sets it to 2 or 3 from the result broadcasts.
				activity.payState = 1;
			}
			Api api = new Api(activity.payCallBack, activity.mApp);
			api.getOrderPayInfoPoint(activity.orderSn, activity.payType);
		}
		
	}

}
