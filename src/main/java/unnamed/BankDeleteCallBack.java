/*
 * Callback for a card delete request: failure shows the server message, and success shows a fixed
 * notice and then calls refresh on the BanksList.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.BanksList;

public final class BankDeleteCallBack extends CallBack {

    final BanksList list;

    public BankDeleteCallBack(BanksList bankslist)
    {
        super();
        list = bankslist;
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        list.showMessage(s);
    }

    public final void onSuccess(String s)
    {
        list.showMessage("\u5220\u9664\u6210\u529F");
        list.refresh();
    }
}
