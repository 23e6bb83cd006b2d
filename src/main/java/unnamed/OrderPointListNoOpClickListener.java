/*
 * Click listener whose onClick does nothing, letting a view accept taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderPointList;

public final class OrderPointListNoOpClickListener implements View.OnClickListener {

    final OrderPointList list;

    public OrderPointListNoOpClickListener(OrderPointList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
