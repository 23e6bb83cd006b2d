/*
 * Opens the invoice screen from the account screen. It uses an explicit Intent built on mContext
 * with no extras, and the account activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.InvoiceActivity;
import com.zallenor.app.user.UserAcountActivity;

public final class OpenInvoiceClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    public OpenInvoiceClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, InvoiceActivity.class);
        activity.startActivity(intent);
    }
}
