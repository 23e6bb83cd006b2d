/*
 * Holds a row's root view and text view, assigned directly by the caller, together with the b it
 * belongs to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.unionpay.mobile.android.views.order.b;

public final class ItemViewHolder {
	public View view;
	public TextView textView;

	final b owner;

	private ItemViewHolder(b parent) {
		owner = parent;
	}

	public ItemViewHolder(b parent, byte marker) {
		this(parent);
	}
}
