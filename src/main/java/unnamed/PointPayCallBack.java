/*
 * Parses a pay-state reply into the activity's orderPayState, then picks a payment flow by the
 * activity's payType. Types 1 to 3 pass payinfo to wxpay, alipay or uppay, and type 4 completes
 * the order locally. A null payinfo or any other payType does nothing. Parse and dispatch
 * exceptions are printed and swallowed, so the screen stays as it was.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderPoint2ListActivity;
import com.zallenor.app.point2.PointSubOrderActivity;
import com.zallenor.app.type.OrderIsPay;

public final class PointPayCallBack extends CallBack {
	
	final PointSubOrderActivity activity;
	public PointPayCallBack(PointSubOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			// The result is stored on the activity, so code there can read the pay state after
			// this returns.
			activity.orderPayState = gson.fromJson(result, OrderIsPay.class);
			if (activity.orderPayState.payinfo != null) {
				switch (activity.payType) {
					case 1: {
						activity.wxpay(activity.orderPayState.payinfo);
						break;
					}
					case 2: {
						// A fromType of 0 passes 1 as the second alipay argument and any other
						// fromType passes 2. The third argument is 12 in both cases.
						if(activity.fromType == 0){
							activity.alipay(activity.orderPayState.payinfo, 1, 12);
						} else {
							activity.alipay(activity.orderPayState.payinfo, 2, 12);
						}
						break;
					}
					case 3: {
						activity.uppay(activity.orderPayState.payinfo);
						break;
					}
					// Type 4 needs no payment call. It shows the success text, opens the order
					// list only when fromType is 0, sends two update broadcasts and closes this
					// screen.
					case 4: {
						activity.showMessage("支付成功");
						if(activity.fromType == 0){
							Intent intent = new Intent();
							intent.setClass(activity.mContext, OrderPoint2ListActivity.class);
							activity.startActivity(intent);
						}
						activity.sendBroadcast("com.zallenor.point.update");
						activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
						activity.finish();
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
	}
}
