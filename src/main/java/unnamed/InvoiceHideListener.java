/*
 * Click handler that sets the invoice screen's selectLayout to GONE, so it is hidden and takes no
 * layout space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.InvoiceActivity;

public final class InvoiceHideListener implements android.view.View.OnClickListener
{
    final InvoiceActivity activity;

    public InvoiceHideListener(InvoiceActivity invoiceactivity)
    {
        activity = invoiceactivity;
    }

    public final void onClick(View view)
    {
        activity.selectLayout.setVisibility(View.GONE);
    }
}
