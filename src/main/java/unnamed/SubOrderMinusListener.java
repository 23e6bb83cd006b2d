/*
 * Lowers the quantity by one, never below one, then refreshes the count text and recomputes the
 * total from the unit price.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.other.SubOrderActivity;
import com.zallenor.app.util.Validate;

public final class SubOrderMinusListener implements View.OnClickListener {

    final SubOrderActivity activity;

    public SubOrderMinusListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    public final void onClick(View view) {
        double str2double;
        // At count 1 a message is shown and nothing changes.
        if (this.activity.count == 1) {
            this.activity.showMessage("最少要选择一件");
            return;
        }
        SubOrderActivity subOrderActivity = this.activity;
        subOrderActivity.count--;
        this.activity.payAmountText.setText(new StringBuilder(String.valueOf(this.activity.count)).toString());
        str2double = MsStringUtils.str2double(this.activity.shopType.getPrice());
        // The total is recomputed from scratch rather than reduced, so it stays unit price times
        // count. For example, price "12.5" at count 3 becomes count 2 and setmoney(25.0).
        this.activity.totalPrice = Validate.setmoney(str2double * this.activity.count);
        this.activity.priceText.setText("￥" + this.activity.totalPrice);
    }
}
