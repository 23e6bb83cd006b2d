/*
 * Asks the invoice list to delete one invoice when tapped, handing delbank that invoice's id as
 * text.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.InvoiceList;
import com.zallenor.app.type.InvoiceType;

public final class InvoiceItemDeleteClickListener implements View.OnClickListener
{

	final InvoiceList invoiceList;
	private final InvoiceType invoiceType;
	
	public InvoiceItemDeleteClickListener(InvoiceList paramInvoiceList, InvoiceType paramBankInfo) {
		super();
		invoiceList = paramInvoiceList;
		this.invoiceType = paramBankInfo;
	}

	public final void onClick(View paramView)
	{
		// String concatenation turns the id into text, e.g. an id of 42 is sent as "42".
		invoiceList.delbank(invoiceType.id + "");
	}
}
