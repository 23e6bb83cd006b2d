package unnamed;

import android.view.View;

import com.zallenor.app.list.OrderTakeoutList;

/**
 * Click listener with an empty onClick, so taps on its view have no effect.
 */
public final class OrderTakeoutListNoOpClickListener implements View.OnClickListener {

	final OrderTakeoutList list;

	public OrderTakeoutListNoOpClickListener(OrderTakeoutList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
