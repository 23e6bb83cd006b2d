/*
 * Handles the reply to PointSubActivity's buy request. When the parsed OrderPoint has an order
 * number, it opens either the points order list or PayOrderActivity, then dismisses loading and
 * finishes the purchase screen. A reply without an order number leaves the screen open. On failure
 * the error message is shown.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.order.OrderPointListActivity;
import com.zallenor.app.point.PayOrderActivity;
import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.type.OrderPoint;

public final class PointSubOrderCallBack extends CallBack {
	final PointSubActivity activity;

	public PointSubOrderCallBack(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			OrderPoint orderPoint = gson.fromJson(content, OrderPoint.class);
			if ((orderPoint != null) && (orderPoint.order_sn != null)) {
				// Buy type "1" goes straight to OrderPointListActivity when courierPrice is null
				// or not positive, for example "0". A positive courier price such as "8.5" opens
				// PayOrderActivity instead. Any other buy type always opens PayOrderActivity.
				if (this.activity.address.getBuy_type().equals("1")) {
					if ((this.activity.courierPrice == null) || !(MsStringUtils.str2double(this.activity.courierPrice) > 0.0D)) {
						Intent intent = new Intent(this.activity.mContext, OrderPointListActivity.class);
						this.activity.startActivity(intent);
					}
					else {
						Intent intent = new Intent(this.activity.mContext, PayOrderActivity.class);
						intent.putExtra("order_sn", orderPoint.order_sn);
						intent.putExtra("pay_price", orderPoint.pay_price);
						// The quantity is sent as a String extra, so 3 becomes "3". The fixed
						// integer type 11 goes with the item name, price, courier price, point
						// cost and user balance.
						intent.putExtra("num", new StringBuilder()
								.append(this.activity.quantity).toString());
						intent.putExtra("type", 11);
						intent.putExtra("name", this.activity.mallInfo.getName());
						intent.putExtra("price", this.activity.mallInfo.getPrice());
						intent.putExtra("courier_price", this.activity.mallInfo.courier_price);
						intent.putExtra("point", this.activity.mallInfo.getIntegral());
						intent.putExtra("user_point", this.activity.address.getUser_integral());
						this.activity.startActivity(intent);
					}
				}
				else {
					// This branch sends the same extras as the buy-type "1" payment branch, only
					// in a different order.
					Intent intent = new Intent(this.activity.mContext, PayOrderActivity.class);
					intent.putExtra("order_sn", orderPoint.order_sn);
					intent.putExtra("pay_price", orderPoint.pay_price);
					intent.putExtra("num", new StringBuilder()
							.append(this.activity.quantity).toString());
					intent.putExtra("type", 11);
					intent.putExtra("name", this.activity.mallInfo.getName());
					intent.putExtra("courier_price", this.activity.mallInfo.courier_price);
					intent.putExtra("price", this.activity.mallInfo.getPrice());
					intent.putExtra("point", this.activity.mallInfo.getIntegral());
					intent.putExtra("user_point", this.activity.address.getUser_integral());
					this.activity.startActivity(intent);
				}
				// Loading is dismissed and the screen finished only after the next activity has
				// started, so the purchase screen leaves the back stack.
				this.activity.dismissLoadingLayout();
				this.activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String content) {
		super.onFailure(content);
		this.activity.showMessage(content);
		this.activity.dismissLoadingLayout();
	}
}
