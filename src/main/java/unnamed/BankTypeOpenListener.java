/*
 * Click handler that opens the bank type screen from the bank add screen. The choice made there
 * comes back by broadcast to BankSelectReceiver, since startActivity returns no result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.BankAddActivity;
import com.zallenor.app.user.BankTypeAcivity;

public final class BankTypeOpenListener implements android.view.View.OnClickListener
{
    final BankAddActivity activity;

    public BankTypeOpenListener(BankAddActivity bankaddactivity)
    {
        activity = bankaddactivity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, BankTypeAcivity.class);
        activity.startActivity(intent);
    }
}
