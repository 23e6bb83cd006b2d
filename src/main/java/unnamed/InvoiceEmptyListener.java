/*
 * Click handler with an empty onClick, so a click on the view it is set on triggers nothing here.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.InvoiceActivity;

public final class InvoiceEmptyListener implements android.view.View.OnClickListener
{
    final InvoiceActivity activity;

    public InvoiceEmptyListener(InvoiceActivity invoiceactivity)
    {
        activity = invoiceactivity;
    }

    public final void onClick(View view)
    {
    }
}
