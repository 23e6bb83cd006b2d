/*
 * Calls b.d on the adapter's owner when the toggle text in BankCardListAdapter's header row is
 * clicked.
 */
package unnamed;

import android.view.View;

final class EditButtonClickListener implements View.OnClickListener {
    final BankCardListAdapter adapter;

    EditButtonClickListener(BankCardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        com.unionpay.mobile.android.views.order.b.d(adapter.method);
    }

}
