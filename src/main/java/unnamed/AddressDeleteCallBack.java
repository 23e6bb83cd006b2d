/*
 * Handles the result of an address deletion. On success it shows a confirmation and restarts the
 * address list refresh so the list is reloaded. On failure it shows the failure message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.AddressListActivity;

public final class AddressDeleteCallBack extends CallBack {
    final AddressListActivity activity;

    public AddressDeleteCallBack(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        activity.showMessage("删除收货地址成功！");
        activity.addressList.refreshStart();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
    }
}
