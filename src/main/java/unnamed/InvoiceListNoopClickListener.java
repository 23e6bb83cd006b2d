/*
 * Click listener tied to the invoice list whose onClick does nothing, so taps on its view have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.InvoiceList;

public final class InvoiceListNoopClickListener implements View.OnClickListener
{
	final InvoiceList invoiceList;

	public InvoiceListNoopClickListener( InvoiceList mInvoiceList) {
		super();
		invoiceList = mInvoiceList;
	}

	public final void onClick(View paramView)
	{
	}
}
