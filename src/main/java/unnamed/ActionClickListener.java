/*
 * Click handler that forwards every click to the static n.d, passing the n it was built with.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.n;

public final class ActionClickListener implements View.OnClickListener {
	final n view;

	public ActionClickListener(n view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		n.d(this.view);
	}
}
