/*
 * On click, passes the value from z.b(widget) to c on the object returned by z.a(widget), doing
 * nothing when that object is null.
 */
package unnamed;

import android.view.View;

public final class WidgetClickListener2 implements View.OnClickListener {
    final com.unionpay.mobile.android.widgets.z widget;

    public WidgetClickListener2(com.unionpay.mobile.android.widgets.z widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        if (com.unionpay.mobile.android.widgets.z.a(widget) != null)
            com.unionpay.mobile.android.widgets.z.a(widget).c(com.unionpay.mobile.android.widgets.z.b(widget));
    }

}
