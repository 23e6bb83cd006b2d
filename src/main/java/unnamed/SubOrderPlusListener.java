/*
 * Raises the quantity by one with no upper limit, then refreshes the count text and the total
 * price.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.util.Validate;

public final class SubOrderPlusListener implements View.OnClickListener {

    final SubOrderActivity activity;

    public SubOrderPlusListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    public final void onClick(View view) {
        SubOrderActivity subOrderActivity = this.activity;
        subOrderActivity.count++;
        this.activity.payAmountText.setText(new StringBuilder(String.valueOf(this.activity.count)).toString());
        double str2double = MsStringUtils.str2double(this.activity.shopType.getPrice());
        // The total is recomputed as unit price times count rather than added to. For example,
        // price "8" going from count 4 to 5 gives setmoney(40.0).
        this.activity.totalPrice = Validate.setmoney(str2double * this.activity.count);
        this.activity.priceText.setText("￥" + this.activity.totalPrice);
    }
}
