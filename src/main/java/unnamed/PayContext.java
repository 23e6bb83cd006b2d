/*
 * Bundles the activity, a newly created model b and the given engine, and passes that model to
 * engine.a at construction so both hold the same instance.
 */
package unnamed;

import com.unionpay.mobile.android.model.b;
import com.unionpay.mobile.android.nocard.utils.UPPayEngine;
import com.unionpay.mobile.android.plugin.BaseActivity;

public final class PayContext {
	final BaseActivity activity;

	public b model = null;
	public UPPayEngine engine = null;

	public PayContext(BaseActivity a, UPPayEngine e) {
		activity = a;
		model = new b();
		engine = e;
		engine.a(model);
	}
}
