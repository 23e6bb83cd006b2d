/*
 * Reply handler for deleting a bank card. Success shows a fixed message and calls refreshStart on
 * the activity's bankList; failure shows the returned string after the base class handles it.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.BankListActivity;

public final class BankListDeleteCallBack extends CallBack
{
    final BankListActivity activity;

    public BankListDeleteCallBack(BankListActivity banklistactivity)
    {
        super();
        activity = banklistactivity;
    }

    public final void onSuccess(String s)
    {
        activity.showMessage("\u5220\u9664\u94F6\u884C\u5361\u6210\u529F\uFF01");
        activity.bankList.refreshStart();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
}
