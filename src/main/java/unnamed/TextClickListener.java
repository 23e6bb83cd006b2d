/*
 * On click, calls view.a with c.bd.r and the value fixed at construction.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.n;

public final class TextClickListener implements View.OnClickListener {
	final n view;
	final String value;

	public TextClickListener(n view, String value) {
		this.view = view;
		this.value = value;
	}

	@Override
	public final void onClick(View v) {
		this.view.a(com.unionpay.mobile.android.languages.c.bd.r, value);
	}
}
