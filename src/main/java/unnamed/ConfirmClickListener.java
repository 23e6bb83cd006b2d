/*
 * On click, and only when the held n's o() returns false, it collects a string from the helper
 * returned by n.a and an optional second one from the helper returned by n.c. It also checks the
 * object returned by n.b. The first failing check hands its message to view.a and stops. Otherwise
 * the joined string goes to n.a.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.n;
import com.unionpay.mobile.android.upviews.a$a;

public final class ConfirmClickListener implements View.OnClickListener {
	final n view;

	public ConfirmClickListener(n view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		if (!this.view.o()) {
			n.a(this.view).b();

			a$a sdkResult = n.a(this.view).a();

			if (!sdkResult.a()) {
				this.view.a(sdkResult.b);
				return;
			}

			String sdkString = sdkResult.b;

			// The n.b object is optional: when it is null this check is skipped, and pan keeps its
			// empty default when n.c returns null.
			if (n.b(this.view) != null && !n.b(this.view).f()) {
				this.view.a(n.b(this.view).c());
				return;
			}

			String pan = "";
			if (n.c(this.view) != null) {
				sdkResult = n.c(this.view).a();
				if (!sdkResult.a()) {
					this.view.a(sdkResult.b);
					return;
				}

				pan = sdkResult.b;
			}

			// The second string is appended after a comma only when n.b accepts it; for example
			// "x" and "y" become "x,y".
			String sdn = sdkString;
			if (n.b(pan)) {
				sdn += ("," + pan);
			}

			this.view.b_3.a(com.unionpay.mobile.android.languages.c.bd.P);
			n.a(this.view, sdn);
		}
	}
}
