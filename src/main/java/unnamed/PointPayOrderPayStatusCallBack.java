/*
 * API callback for the order's pay info. It parses an OrderIsPay into the activity and, when
 * payinfo is present, routes on payMethod. 1 goes to wxpay, 2 to alipay, 3 to uppay, and 4
 * completes the balance payment locally.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.order.OrderPoint2ListActivity;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.type.OrderIsPay;

public final class PointPayOrderPayStatusCallBack extends CallBack {
	final PointPayOrderActivity activity;

	public PointPayOrderPayStatusCallBack(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.orderPayInfo = gson.fromJson(t, OrderIsPay.class);
			// A missing payinfo does nothing at all: no message and no navigation.
			if (activity.orderPayInfo.payinfo != null){
				switch (activity.payMethod) {
					case 1:
						activity.wxpay(activity.orderPayInfo.payinfo);
						break;
					case 2:
						// Only the second alipay argument depends on flag. It is 1 when flag is 0
						// and 2 otherwise, and the third argument is always 12.
						if (activity.flag == 0) {
							activity.alipay(activity.orderPayInfo.payinfo, 1, 12);
						} else {
							activity.alipay(activity.orderPayInfo.payinfo, 2, 12);
						}
						break;
					case 3:
						activity.uppay(activity.orderPayInfo.payinfo);
						break;
					case 4:
						activity.showMessage("支付成功");
						// The order list opens only when flag is 0. Both update broadcasts are
						// sent and the activity finishes in every case.
						if (activity.flag == 0) {
							Intent intent = new Intent();
							intent.setClass(activity.mContext, OrderPoint2ListActivity.class);
							activity.startActivity(intent);
						}
						activity.sendBroadcast("com.zallenor.point.update");
						activity.sendBroadcast("com.zallenor.ORDER_UPDATE");
						activity.finish();

						break;
					default:
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
	}

}
