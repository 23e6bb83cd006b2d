package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.type.OrderIsPay;
import com.zallenor.app.util.Validate;

/**
 * Answer to submitting the order form: an order number opens the payment screen and closes the
 * form. Either way the pay button works again.
 */
public final class OrderCallBack extends CallBack {
	final SubOrderActivity activity;

	public OrderCallBack(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		activity.payButton.setEnabled(true);
		Gson gson = new Gson();
		try {
			OrderIsPay orderIsPay = gson.fromJson(result, OrderIsPay.class);
			if (orderIsPay != null && orderIsPay.order_sn != null) {
				activity.showMessage("订单提交成功");
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, PayOrderActivity.class);
				intent.putExtra("type", activity.type);
				intent.putExtra("order_sn", orderIsPay.order_sn);
				intent.putExtra("s_name", activity.shopName);
				intent.putExtra("price", activity.shopType.getPrice());
				intent.putExtra("num", String.valueOf(activity.count));
				intent.putExtra("total_money", Validate.setmoneyString(orderIsPay.price));
				activity.mActivity.startActivity(intent);
				activity.finish();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.payButton.setEnabled(true);
		activity.showMessage(message);
		activity.dismissLoadingLayout();
	}
}
