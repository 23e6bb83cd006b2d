/*
 * Starts InvoiceAddActivity with "type" set to 1 and no id or title when tapped; the edit listener
 * sends 2 and adds both.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.user.InvoiceAddActivity;

public final class InvoiceAddClickListener implements View.OnClickListener
{

	final InvoiceList invoiceList;
	
	public InvoiceAddClickListener(InvoiceList paramInvoiceList) {
		super();
		invoiceList = paramInvoiceList;
	}

	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(invoiceList.mActivity, InvoiceAddActivity.class);
		// This value is the only extra, and it is what sets this launch apart from an edit.
		localIntent.putExtra("type", 1);
		invoiceList.mActivity.startActivity(localIntent);
	}
}
