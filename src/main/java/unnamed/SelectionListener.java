/*
 * Implements n$a by passing each selected index, together with the held n, to the static n.a.
 */
package unnamed;

import com.unionpay.mobile.android.nocard.views.n;
import com.unionpay.mobile.android.nocard.views.n$a;

public final class SelectionListener implements n$a {
	final n view;

	public SelectionListener(n view) {
		this.view = view;
	}

	@Override
	public final void a(int selectedIndex) {
		n.a(this.view, selectedIndex);
	}
}
