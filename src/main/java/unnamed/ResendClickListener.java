/*
 * On each click, passes the widget back to a on the object returned by ae.a(widget), and does
 * nothing when that object is null.
 */
package unnamed;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
    final com.unionpay.mobile.android.widgets.ae widget;

    public ResendClickListener(com.unionpay.mobile.android.widgets.ae widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        if (com.unionpay.mobile.android.widgets.ae.a(widget) != null)
            com.unionpay.mobile.android.widgets.ae.a(widget).a(widget);
    }

}
