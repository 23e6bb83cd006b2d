/*
 * Click handler that starts BankAddActivity over the BanksList's host activity; the intent carries
 * no extras, so the new screen receives no card or mode from here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.BanksList;
import com.zallenor.app.user.BankAddActivity;

public final class AddBankClickListener
    implements android.view.View.OnClickListener {

    final BanksList list;

    public AddBankClickListener(BanksList bankslist)
    {
        list = bankslist;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(list.mActivity, BankAddActivity.class);
        list.mActivity.startActivity(intent);
    }
}
