/*
 * Click handler with an empty onClick, so a click on any view it is set on triggers nothing here.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.BankListActivity;

public final class BankListEmptyListener implements android.view.View.OnClickListener
{
    final BankListActivity activity;

    public BankListEmptyListener(BankListActivity banklistactivity)
    {
        activity = banklistactivity;
    }

    public final void onClick(View view)
    {
    }
}
