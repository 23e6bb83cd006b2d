/*
 * Fills PointSubActivity's order form from the server reply. The parsed PointAddress is stored in
 * activity.address, and PointSubBuyListener and PointSubOrderCallBack read it later for the points
 * balance and buy type. The balance text and info text are shown. The content scroll is then
 * revealed and the loading view dismissed. On failure the error message is shown and loading is
 * dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point.PointSubActivity;
import com.zallenor.app.type.PointAddress;

import java.util.ArrayList;

public final class PointSubInfoCallBack extends CallBack {
	final PointSubActivity activity;

	public PointSubInfoCallBack(final PointSubActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			this.activity.address = gson.fromJson(content, PointAddress.class);
			// If the parse gives null, the labels and the two scroll views keep their current
			// state, but the content scroll is still revealed below.
			if (this.activity.address != null) {
				PointSubActivity.getOldPriceLabel(this.activity).setText("账户积分余额：" + this.activity.address.getUser_integral() + "积分");
				PointSubActivity.getTotalPriceLabel(this.activity).setText(this.activity.address.getGet_info());
				ArrayList<PointAddress.Address> addressList = this.activity.address.getAddress();
				// Only the first address is used. With an empty list, the address id keeps its
				// earlier value until PointSubAddressReceiver supplies one.
				if ((addressList != null) && (addressList.size() > 0)) {
					PointSubActivity.getNameLabel(this.activity).setText(addressList.get(0).getName());
					PointSubActivity.getIntegralLabel(this.activity).setText(" ");
					PointSubActivity.getPriceLabel(this.activity).setText(addressList.get(0).getTel() + "\n" + addressList
							.get(0).getProvince() + addressList.get(0).getCity() + addressList.get(0).getArea() + addressList.get(0).getAddress());
					PointSubActivity.setAddressId(this.activity, new StringBuilder().append(addressList.get(0).getId()).toString());
				}
				// The first scroll view is shown and the second hidden only when the parse
				// succeeded.
				PointSubActivity.getFirstScroll(this.activity).setVisibility(View.VISIBLE);
				PointSubActivity.getSecondScroll(this.activity).setVisibility(View.GONE);
			}
			this.activity.contentScroll.setVisibility(View.VISIBLE);
			this.activity.dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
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
