/*
 * Forwards the dialog's which value to b.a(method, which). For a list dialog that is the chosen
 * item index; for a dialog button it is a negative constant such as BUTTON_POSITIVE.
 */
package unnamed;

import android.content.DialogInterface;

public final class CardDialogClickListener implements DialogInterface.OnClickListener {
    final com.unionpay.mobile.android.views.order.b method;

    public CardDialogClickListener(com.unionpay.mobile.android.views.order.b method) {
        this.method = method;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        com.unionpay.mobile.android.views.order.b.a(method, which);
    }

}
