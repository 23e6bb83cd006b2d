/*
 * Logs the index under the "uppay" tag, then passes the index fixed at construction to b on the
 * object returned by CViewMethods.a(methods). That call is skipped when the object is null.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.views.order.CViewMethods;

public final class IndexClickListener implements View.OnClickListener {
    final CViewMethods methods;
    final int index;

    public IndexClickListener(CViewMethods methods, int index) {
        this.methods = methods;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        com.unionpay.mobile.android.utils.h.c("uppay", " touched " + index);

        if (CViewMethods.a(methods) != null) {
            CViewMethods.a(methods).b(index);
        }
    }

}
