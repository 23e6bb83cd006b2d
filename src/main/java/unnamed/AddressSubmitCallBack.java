/*
 * Callback for an address request: failure shows the message, and success sends a broadcast with
 * no action or extras, restarts the list's refresh, then finishes the host activity.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.AddressList;


public final class AddressSubmitCallBack extends CallBack {

    final AddressList list;

    public AddressSubmitCallBack(AddressList addresslist)
    {
        super();
        list = addresslist;
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        list.showMessage(s);
    }

    public final void onSuccess(String s)
    {
        Intent intent = new Intent();
        list.mActivity.sendBroadcast(intent);
        list.refreshStart();
        list.mActivity.finish();
    }
}
