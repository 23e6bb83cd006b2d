/*
 * Click listener that holds a Y_earnings list; its onClick takes no action and changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.Y_earnings;

public final class EarningsEmptyClickListener implements View.OnClickListener {
    final Y_earnings list;

    public EarningsEmptyClickListener(final Y_earnings earnings) {
        this.list = earnings;
    }

    @Override
    public final void onClick(View view) {
    }
}
