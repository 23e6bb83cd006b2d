/*
 * Forwards each click to the static y.a, passing the y it was built with.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.y;

public final class ViewClickListener implements View.OnClickListener {
	final y view;

	public ViewClickListener(y view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		y.a(this.view);
	}
}
