/*
 * Buy handler for PointSubActivity. If the points cost is above the user's points balance, it
 * shows the bottom layout. Otherwise it shows a loading message and calls Api.goodBuy with the
 * good id, address id, quantity, trimmed remark, specDetail and spec.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point.PointSubActivity;

public final class PointSubBuyListener implements View.OnClickListener {
	final PointSubActivity activity;

	public PointSubBuyListener(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String str = this.activity.remarkEdit.getText().toString().trim();
		// The cost is the item integral times quantity. Example: "50" times 3 gives 150, so a
		// balance of "120" shows the bottom layout, while a balance of "150" places the order.
		if (Integer.valueOf(this.activity.mallInfo.getIntegral()).intValue() * this.activity.quantity > Double.valueOf(this.activity.address
				.getUser_integral()).doubleValue()) {
			PointSubActivity.getBottomLayout(this.activity).setVisibility(View.VISIBLE);
		} else {
			this.activity.showLoadingLayout("正在提交，请稍后...");
			Api api = new Api(this.activity.addressCallBack, this.activity.mApp);
			api.goodBuy(PointSubActivity.getGoodId(this.activity), PointSubActivity.getAddressId(this.activity), this.activity.quantity, str, this.activity.specDetail, this.activity.spec);
		}
	}
}
