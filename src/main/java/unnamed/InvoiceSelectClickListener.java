/*
 * Picks an invoice when tapped: it broadcasts the invoice title under "name" with action
 * "set.takeout.invoice", then closes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.type.InvoiceType;

public final class InvoiceSelectClickListener implements View.OnClickListener
{

	final InvoiceList invoiceList;
	private final InvoiceType invoiceType;
	
	public InvoiceSelectClickListener(InvoiceList paramInvoiceList, InvoiceType paramBankInfo) {
		super();
		invoiceList = paramInvoiceList;
		this.invoiceType = paramBankInfo;
	}

	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent();
		localIntent.putExtra("name", invoiceType.title);
		localIntent.setAction("set.takeout.invoice");
		// The broadcast is sent before finish, so the title goes out even though this screen
		// closes right after.
		invoiceList.mActivity.sendBroadcast(localIntent);
		invoiceList.mActivity.finish();
	}
}
