/*
 * Implements n$a by passing each reported index, together with the held n, to the static n.a.
 */
package unnamed;

import com.unionpay.mobile.android.nocard.views.n;
import com.unionpay.mobile.android.nocard.views.n$a;

public final class IndexChangeListener implements n$a {
	final n view;

	public IndexChangeListener(n view) {
		this.view = view;
	}

	@Override
	public final void a(int index) {
		n.a(this.view, index);
	}
}
