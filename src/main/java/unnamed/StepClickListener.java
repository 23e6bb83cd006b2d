/*
 * Click handler that calls a(2) on the held n for every click.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.n;

public final class StepClickListener implements View.OnClickListener {
	final n view;

	public StepClickListener(n view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		this.view.a(2);
	}
}
