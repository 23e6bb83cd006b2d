/*
 * Opens InvoiceAddActivity for an existing invoice when tapped, sending "type" 2 along with that
 * invoice's id and title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.type.InvoiceType;
import com.zallenor.app.user.InvoiceAddActivity;

public final class InvoiceItemEditClickListener implements View.OnClickListener
{

	final InvoiceList invoiceList;
	private final InvoiceType invoiceType;
	
	public InvoiceItemEditClickListener(InvoiceList paramInvoiceList, InvoiceType paramBankInfo) {
		super();
		invoiceList = paramInvoiceList;
		this.invoiceType = paramBankInfo;
	}

	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(invoiceList.mActivity, InvoiceAddActivity.class);
		// Only this value matches the add listener's extras; the id and title below are added only
		// on this path.
		localIntent.putExtra("type", 2);
		localIntent.putExtra("id", invoiceType.id);
		localIntent.putExtra("title", invoiceType.title);
		invoiceList.mActivity.startActivity(localIntent);
	}
}
