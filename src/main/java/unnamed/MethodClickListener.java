/*
 * On click, when the method's f is set, it passes f the results of b(), d() and c(), plus a flag
 * that is true exactly when c() returns null.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.views.order.AbstractMethod;

public final class MethodClickListener implements View.OnClickListener {
	final AbstractMethod method;

	public MethodClickListener(AbstractMethod method) {
		this.method = method;
	}

	@Override
	public final void onClick(View view) {
		if (this.method.f != null) {
			boolean edit = (this.method.c() == null) ? true : false;
			this.method.f.a(this.method.b(), edit, this.method.d(), this.method.c());
		}
	}
}
