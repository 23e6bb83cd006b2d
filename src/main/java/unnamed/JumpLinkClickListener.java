/*
 * Reads the "title" and "href" entries from the source returned by j.a(method), using j.a for each
 * key, and hands both to method.e.a on each click. Does nothing when method.e is null.
 */
package unnamed;

import android.view.View;

public final class JumpLinkClickListener implements View.OnClickListener {
    final com.unionpay.mobile.android.views.order.j method;

    public JumpLinkClickListener(com.unionpay.mobile.android.views.order.j method) {
        this.method = method;
    }

    @Override
    public void onClick(View v) {
        if (method.e != null)
            method.e.a(
                    com.unionpay.mobile.android.views.order.j.a(com.unionpay.mobile.android.views.order.j.a(method),
                            "title"),
                    com.unionpay.mobile.android.views.order.j.a(com.unionpay.mobile.android.views.order.j.a(method),
                            "href"));
    }

}
