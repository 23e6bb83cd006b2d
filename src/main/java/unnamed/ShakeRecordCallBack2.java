/*
 * Fills the shake-record detail screen from a JSON reply: goods name, dates, shipping state,
 * courier details, recipient and address. Exceptions are printed and swallowed. After a success
 * reply the content is shown and loading is dismissed, while a failure reply only dismisses
 * loading.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.shake.ShakeViewActivity;
import com.zallenor.app.type.ShakeRecord;

public final class ShakeRecordCallBack2 extends CallBack {

	final ShakeViewActivity activity;
	public ShakeRecordCallBack2(ShakeViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			ShakeRecord data = gson.fromJson(result, ShakeRecord.class);

			if (data != null) {
				activity.goodNameView.setText(data.good_name);
				activity.createdAtView.setText(data.created_at);

				// A send_status of "0" shows the pending text and hides the send-time row. Any
				// other value shows the shipped text and the send time.
				if (data.send_status.equals("0")) {
					activity.statusView.setText("待发货");
					activity.sendTimeLayout.setVisibility(View.GONE);
				} else {
					activity.statusView.setText("已发货");
					activity.sendTimeView.setText(data.send_time);
					activity.sendTimeLayout.setVisibility(View.VISIBLE);
				}
				activity.getTimeView.setText(data.get_time);

				// Null and empty courier values are treated alike and show three spaces instead of
				// blank text.
				if (data.courier_name != null && data.courier_name.length() > 0) {
					activity.courierNameView.setText(data.courier_name);
				} else {
					activity.courierNameView.setText("   ");
				}

				if (data.courier_no != null && data.courier_no.length() > 0) {
					activity.courierNoView.setText(data.courier_no);
				} else {
					activity.courierNoView.setText("   ");
				}
				
				activity.contactView.setText("收  货  人：" + data.contact);

				activity.contactTelView.setText("联系电话：" + data.contact_tel);

				// Province, city, area and street are joined with no separators after the label.
				activity.addressView.setText("收货地址：" + data.province + data.city + data.area + data.address);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This sits after the try block, so content becomes visible even if parsing threw part
		// way, with unset fields keeping their previous text.
		activity.contentView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		activity.dismissLoadingLayout();
	}
}
