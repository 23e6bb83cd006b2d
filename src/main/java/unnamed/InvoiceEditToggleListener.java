/*
 * Toggles the invoice list between edit mode and normal mode, using the right button's current
 * label as the state.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.InvoiceActivity;

//编辑发票抬头
public final class InvoiceEditToggleListener implements OnClickListener {
	final InvoiceActivity activity;

	public InvoiceEditToggleListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// The edit label means normal mode: switch to type 1 and relabel the button. Any other
		// label returns to type 0.
		if (activity.getRight().getText().toString().equals("编辑")) {
			activity.getRight().setText("完成");
			activity.invoiceType = 1;
		} else {
			activity.invoiceType = 0;
			activity.getRight().setText("编辑");
		}
		activity.invoiceList.refreshbyflag(activity.invoiceType);
	}
}
