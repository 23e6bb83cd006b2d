/*
 * Calls show() on whatever b.b(method) returns, on each click, regardless of which view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ShowDialogClickListener2 implements View.OnClickListener {
    final com.unionpay.mobile.android.views.order.b method;

    public ShowDialogClickListener2(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    @Override
    public final void onClick(View v) {
        com.unionpay.mobile.android.views.order.b.b(method).show();
    }

}
