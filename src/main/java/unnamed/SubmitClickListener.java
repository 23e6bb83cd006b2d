/*
 * On click, reads e() and d() from the object that n.b returns for the held view and passes both
 * to view.a.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.n;

public final class SubmitClickListener implements View.OnClickListener {
	final n view;

	public SubmitClickListener(n view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		this.view.a(n.b(this.view).e(), n.b(this.view).d());
	}
}
