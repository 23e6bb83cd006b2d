/*
 * Parses the server's pay info reply and routes payinfo by payType: types 1 to 3 each pass it to
 * their own activity method. Type 4 shows a success message, sends account and order update
 * broadcasts and closes the screen.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderPointListActivity;
import com.zallenor.app.point.PayOrderActivity;
import com.zallenor.app.type.OrderIsPay;

final public class PayOrderSuccessCallback extends CallBack {

	final PayOrderActivity activity;
	
	public PayOrderSuccessCallback(PayOrderActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onSuccess(String jsonString) {
		Gson gson = new Gson();
		try {
			activity.orderIsPay = gson.fromJson(jsonString, OrderIsPay.class);
			// A reply with no payinfo, or a payType outside 1 to 4, does nothing. Any exception
			// during parsing or dispatch is caught and printed.
			if (activity.orderIsPay.payinfo!= null) {
				switch (activity.payType) {
					case 1:
						activity.wxpay(activity.orderIsPay.payinfo);
					break;
					case 2:
						
						// orderFlag chooses the second argument: 0 passes 1, and any other value
						// passes 2.
						if(activity.orderFlag==0){
							
							activity.alipay(activity.orderIsPay.payinfo,1,activity.orderType);
						
						}else{
							
							activity.alipay(activity.orderIsPay.payinfo,2,activity.orderType);
						
						}
					
					break;
					case 3:
						activity.uppay(activity.orderIsPay.payinfo);
					break;
					case 4: // y付
						activity.showMessage("支付成功");
						
						// Only orderFlag 0 opens the points order list before the screen closes.
						if(activity.orderFlag==0){
							
							Intent i = new Intent();
							i.setClass(activity.mContext, OrderPointListActivity.class);
							activity.startActivity(i);
							
						}
						
						// 发送广播获取账户 
						activity.sendBroadcast("com.zallenor.point.update");
						// 发送广播获取订单列表  orderlist 订单 
						activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
						
						activity.finish();
						
					break;
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String strMsg) {
		super.onFailure(strMsg);
	}

}
