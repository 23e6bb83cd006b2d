/*
 * Click handler that sets the bank list's bottom bar to GONE, so the bar is hidden and takes no
 * layout space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.BankListActivity;

public final class BankListHideListener implements android.view.View.OnClickListener
{
    final BankListActivity activity;

    public BankListHideListener(BankListActivity banklistactivity)
    {
        activity = banklistactivity;
    }

    public final void onClick(View view)
    {
        activity.bottomBar.setVisibility(View.GONE);
    }
}
