package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.util.Validate;

/**
 * Adds one to the quantity and shows the new total, unit price times count (12.5 x 3 = 37.5).
 */
public final class PlusClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public PlusClickListener(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.count++;
		activity.payAmountText.setText(String.valueOf(activity.count));
		double price = MsStringUtils.str2double(activity.shopType.getPrice());
		activity.totalPrice = Validate.setmoney(price * activity.count);
		activity.priceText.setText("￥" + activity.totalPrice);
	}
}
