/*
 * Handles a keypad press by reading the pressed view's id, as set by KeypadGridAdapter. Id 10
 * calls UPPinWidget.c, id 20 removes one entry, and any other id is appended as a digit. Each
 * change goes through deleteOnce or appendOnce, and the masked text in b_4 keeps one star per
 * entry.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.widgets.UPPinWidget;

public final class PinKeyClickListener implements View.OnClickListener {
    final UPPinWidget widget;

    public PinKeyClickListener(UPPinWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        int keyValue = v.getId();
        int pinLen = UPPinWidget.b(widget);
        if (keyValue == 10) {
            com.unionpay.mobile.android.utils.h.c("kb", " [ FIN ]");

            UPPinWidget.c(widget);
        } else if (keyValue == 20) {
            com.unionpay.mobile.android.utils.h.c("kb", " [ DEL ]");

            // With pinLen 3 and "***" shown, a delete trims the text to "**". Nothing is removed
            // at 0. substring needs the shown text to hold at least pinLen - 1 characters.
            if (pinLen > 0) {
                widget.deleteOnce(UPPinWidget.d(widget));
                UPPinWidget.e(widget);

                String t = widget.b_4.b().toString();
                t = t.substring(0, pinLen - 1);
                widget.b_4.c(t);
                widget.b_4.b(t.length());
            }
            UPPinWidget.b(widget);
        } else {
            // At 6 the press is only logged, so no more than six digits are appended.
            if (UPPinWidget.b(widget) == 6) {
                com.unionpay.mobile.android.utils.h.c("kb", " [ FIN ]");
            } else {
                String strValue = Integer.toString(keyValue);
                widget.appendOnce(UPPinWidget.d(widget), strValue);
                // A press turns "**" into "***"; from empty it starts a fresh "*".
                if (pinLen == 0) {
                    strValue = "*";
                } else {
                    strValue = widget.b_4.b() + "*";
                }
                widget.b_4.c(strValue);
                widget.b_4.b(strValue.length());
                UPPinWidget.f(widget);
            }
        }
    }

}
