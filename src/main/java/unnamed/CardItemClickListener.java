/*
 * Turns a list row click into a card index by subtracting one and passes it to b.a(method, index),
 * so row 1 gives index 0. This matches BankCardListAdapter, whose row 0 is a header.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    final com.unionpay.mobile.android.views.order.b method;

    public CardItemClickListener(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        com.unionpay.mobile.android.views.order.b.a(method, position - 1);
    }

}
