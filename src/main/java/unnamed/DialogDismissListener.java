/*
 * When the dialog closes while the object from b.c(method) reports edit mode, calls b.d(method),
 * the same call EditButtonClickListener makes. Nothing happens if b.c returns null or edit mode is
 * off.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final com.unionpay.mobile.android.views.order.b method;

    public DialogDismissListener(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        if (com.unionpay.mobile.android.views.order.b.c(method) != null
                && com.unionpay.mobile.android.views.order.b.c(method).isEditMode())
            com.unionpay.mobile.android.views.order.b.d(method);
    }

}
