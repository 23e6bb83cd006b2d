/*
 * Forwards every click to the static n.a(owner), ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    final com.unionpay.mobile.android.views.order.n owner;

    public ViewClickListener2(com.unionpay.mobile.android.views.order.n owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        com.unionpay.mobile.android.views.order.n.a(owner);
    }

}
