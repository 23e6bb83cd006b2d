/*
 * Click handler that opens AddressEditActivity from the AddressList's activity with a "type" extra
 * of 1 and no address attached, unlike AddressItemClickListener, which sends type 2 together with
 * an AddressType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.AddressList;
import com.zallenor.app.user.AddressEditActivity;

public final class AddAddressClickListener
    implements android.view.View.OnClickListener {

    final AddressList list;

    public AddAddressClickListener(AddressList addresslist)
    {
        list = addresslist;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(list.mActivity, AddressEditActivity.class);
        intent.putExtra("type", 1);
        list.mActivity.startActivity(intent);
    }
}
