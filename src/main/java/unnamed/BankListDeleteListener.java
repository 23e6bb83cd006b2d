/*
 * Click handler that hides the bank list's bottom bar and asks the API to delete the card named by
 * the activity's bankCode, reporting to callBack14.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.BankListActivity;

public final class BankListDeleteListener implements android.view.View.OnClickListener
{
    final BankListActivity activity;

    public BankListDeleteListener(BankListActivity banklistactivity)
    {
        activity = banklistactivity;
    }

    public final void onClick(View view)
    {
        activity.bottomBar.setVisibility(View.GONE);
        (new Api(activity.callBack14, activity.mApp)).delBankCard(activity.bankCode);
    }
}
