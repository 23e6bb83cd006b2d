/*
 * Click handler for one bank entry. It broadcasts the bank's id and bank_name under the action
 * BankSelectReceiver checks, then closes the bank type screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.type.BankType;
import com.zallenor.app.user.BankTypeAcivity;

public final class BankTypeSelectListener implements android.view.View.OnClickListener
{
    final BankTypeAcivity activity;
    private final BankType bankType;

    public BankTypeSelectListener(BankTypeAcivity banktypeacivity, BankType banktype)
    {
        activity = banktypeacivity;
        bankType = banktype;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent("com.zallenor.bank");
        // The extra keys "bankid" and "bankname" must match the ones BankSelectReceiver reads.
        intent.putExtra("bankid", bankType.id);
        intent.putExtra("bankname", bankType.bank_name);
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
