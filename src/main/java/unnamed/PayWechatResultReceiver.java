/*
 * Handles three broadcast actions: the success action sets payState to 2, the failure action sets
 * it to 3, and the pay-setting action reloads user info through userInfoCallBack. Any other action
 * is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.point.PayOrderActivity;

final public class PayWechatResultReceiver extends BroadcastReceiver {

	final PayOrderActivity activity;
	
	public PayWechatResultReceiver(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("order.wechat.success")) {
			activity.payState = 2;
		} else if (intent.getAction().equals("order.wechat.fail")) {
			activity.payState = 3;
		
	     }else if(intent.getAction().equals("com.zallenor.PAYSET")){
				Api api = new Api(activity.userInfoCallBack, activity.mApp);
				api.getUserInfo();
			}
		
	}
}
