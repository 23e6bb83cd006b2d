/*
 * Broadcast receiver that brings the bank chosen on the bank type screen back to the bank add
 * screen. It stores the id in bankCode and the name in bankNo, and shows the name in the bank
 * field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.BankAddActivity;

public final class BankSelectReceiver extends BroadcastReceiver
{
    final BankAddActivity activity;

    public BankSelectReceiver(BankAddActivity bankaddactivity)
    {
        super();
        activity = bankaddactivity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // Only "com.zallenor.bank" is handled. The extra keys must match those set by
        // BankTypeSelectListener.
        if(intent.getAction().equals("com.zallenor.bank"))
        {
            // These two fields are what BankAddSubmitListener later sends to addBankCard.
            activity.bankCode = intent.getStringExtra("bankid");
            activity.bankNo = intent.getStringExtra("bankname");
            BankAddActivity.getBankText(activity).setText(activity.bankNo);
        }
    }
}
