/*
 * Reads the "title" and "href" entries from the source returned by j.b(method), using j.a for each
 * key, and hands both to method.e.a on each click. The click does nothing when method.e is null.
 */
package unnamed;

import android.view.View;

public final class AltLinkClickListener implements View.OnClickListener {
    final com.unionpay.mobile.android.views.order.j method;

    public AltLinkClickListener(com.unionpay.mobile.android.views.order.j method) {
        this.method = method;
    }

    @Override
    public void onClick(View v) {
        // JumpLinkClickListener has the same body but takes its source from j.a(method), not
        // j.b(method).
        if (method.e != null)
            method.e.a(
                    com.unionpay.mobile.android.views.order.j.a(com.unionpay.mobile.android.views.order.j.b(method),
                            "title"),
                    com.unionpay.mobile.android.views.order.j.a(com.unionpay.mobile.android.views.order.j.b(method),
                            "href"));
    }

}
