/*
 * Click listener tied to a BanksList whose onClick does nothing, for views that should ignore
 * clicks.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.BanksList;

public final class BanksListNoOpClickListener
    implements android.view.View.OnClickListener {

    final BanksList list;

    public BanksListNoOpClickListener(BanksList bankslist)
    {
        list = bankslist;
    }

    public final void onClick(View view)
    {
    }
}
