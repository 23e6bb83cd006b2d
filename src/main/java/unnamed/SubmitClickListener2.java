/*
 * On each click, calls m on the object returned by al.a(widget), skipping the call when that
 * object is null.
 */
package unnamed;

import android.view.View;

public final class SubmitClickListener2 implements View.OnClickListener {
    final com.unionpay.mobile.android.widgets.al widget;

    public SubmitClickListener2(com.unionpay.mobile.android.widgets.al widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        if (com.unionpay.mobile.android.widgets.al.a(widget) != null)
            com.unionpay.mobile.android.widgets.al.a(widget).m();
    }

}
