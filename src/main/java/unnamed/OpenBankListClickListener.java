/*
 * Opens the bank list screen from the account screen. It uses an explicit Intent built on mContext
 * with no extras, and the account activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.BankListActivity;
import com.zallenor.app.user.UserAcountActivity;

public final class OpenBankListClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    public OpenBankListClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, BankListActivity.class);
        activity.startActivity(intent);
    }
}
