/*
 * Deletes the selected invoice title. It hides the selection panel first, then sends the delete
 * request for invoiceTitle, with the activity's shared apiCallBack receiving the result.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.InvoiceActivity;

//删除发票抬头
public final class InvoiceDeleteClickListener implements OnClickListener {
	final InvoiceActivity		activity;

	public InvoiceDeleteClickListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectLayout.setVisibility(View.GONE);
		new Api(activity.apiCallBack, activity.mApp).delInvoice(activity.invoiceTitle);		
	}
}
