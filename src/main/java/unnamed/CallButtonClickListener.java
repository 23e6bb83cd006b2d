package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.other.View2Activity;

/**
 * Asks whether to call the shop: fills the confirmation panel with the number and shows it.
 */
public final class CallButtonClickListener implements View.OnClickListener {
	final View2Activity activity;

	public CallButtonClickListener(View2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.foodType == null || TextUtils.isEmpty(activity.foodType.fixed_phone)) {
			activity.showMessage("联系电话为空！");
			return;
		}
		activity.subtitleText.setText("是否拨打电话: " + activity.foodType.fixed_phone + "？");
		activity.bottomLayout.setVisibility(View.VISIBLE);
	}
}
