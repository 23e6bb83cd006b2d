/*
 * Reads the "title" and "href" entries from the source returned by b.a(method), using b.a for each
 * key, and hands both to method.e.a on each click. Does nothing when method.e is null.
 */
package unnamed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    final com.unionpay.mobile.android.views.order.b method;

    public LinkClickListener(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    @Override
    public void onClick(View v) {
        if (method.e != null)
            method.e.a(
                    com.unionpay.mobile.android.views.order.b.a(com.unionpay.mobile.android.views.order.b.a(method),
                            "title"),
                    com.unionpay.mobile.android.views.order.b.a(com.unionpay.mobile.android.views.order.b.a(method),
                            "href"));
    }

}
