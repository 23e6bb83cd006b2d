/*
 * Forwards each click to the static a.a, passing the a it was built with.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.upwidget.a;

public final class WidgetClickListener implements View.OnClickListener {
	final a owner;

	public WidgetClickListener(a widget) {
		owner = widget;
	}

	@Override
	public final void onClick(View view) {
		a.a(this.owner);
	}
}
