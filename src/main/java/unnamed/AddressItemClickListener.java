/*
 * Click handler for one address row that acts on the AddressType fixed at construction, choosing
 * its action from AddressList.type at click time; a type other than 0, 2 or 3 does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.list.AddressList;
import com.zallenor.app.type.AddressType;
import com.zallenor.app.user.AddressEditActivity;

public final class AddressItemClickListener
    implements android.view.View.OnClickListener {

    final AddressList list;
    private final AddressType type;

    public AddressItemClickListener(AddressList addresslist, AddressType addresstype)
    {
        list = addresslist;
        type = addresstype;
    }

    public final void onClick(View view)
    {
        // 0: edit the address, 3: pick it and return, 2: delete it
        if (list.type == 0)
        {
            Intent intent2 = new Intent();
            intent2.putExtra("addressType", type);
            // Edit mode sends "type" 2 with the address, while the add button sends 1 with none,
            // so the editor can tell the two cases apart.
            intent2.putExtra("type", 2);
            intent2.setClass(list.mActivity, AddressEditActivity.class);
            list.mActivity.startActivity(intent2);
        } else
        if (list.type == 3)
        {
            Intent intent1 = new Intent();
            intent1.putExtra("addressType", type);
            // Pick mode announces the chosen address in two broadcasts under different actions,
            // each carrying the same "addressType" extra, then finishes the host activity.
            intent1.setAction("to.set.take.adr");
            list.mActivity.sendBroadcast(intent1);
            Intent intent = new Intent();
            intent.putExtra("addressType", type);
            intent.setAction("com.zallenor.select.ADDRESS");
            list.mActivity.sendBroadcast(intent);
            list.mActivity.finish();
        } else
        if (list.type == 2)
            list.delAddress(type.id);
    }
}
