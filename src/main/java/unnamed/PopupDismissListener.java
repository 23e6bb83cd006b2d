/*
 * When the popup closes, resets the view from ao.a(widget) to a bottom margin of global.a.b_3 and
 * a height of ao.b(widget).
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final com.unionpay.mobile.android.widgets.ao widget;

    public PopupDismissListener(com.unionpay.mobile.android.widgets.ao widget) {
        this.widget = widget;
    }

    @Override
    public void onDismiss() {
        // The cast requires the view's parent to supply MarginLayoutParams; other params throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) com.unionpay.mobile.android.widgets.ao
                .a(widget).getLayoutParams();

        lp.bottomMargin = com.unionpay.mobile.android.global.a.b_3;
        lp.height = com.unionpay.mobile.android.widgets.ao.b(widget);
        // Setting the params again is what requests a new layout; changing their fields alone does
        // not.
        com.unionpay.mobile.android.widgets.ao.a(widget).setLayoutParams(lp);
    }

}
