/*
 * Click listener tied to an AddressList whose onClick ignores the click, so a view carrying it
 * triggers no action.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.AddressList;

public final class AddressNoOpClickListener
    implements android.view.View.OnClickListener {

    final AddressList list;

    public AddressNoOpClickListener(AddressList addresslist)
    {
        list = addresslist;
    }

    public final void onClick(View view)
    {
    }
}
