/*
 * Reply handler for deleting invoice info. Success shows a fixed message and calls refreshStart on
 * the activity's invoiceList; failure shows the returned string after the base class runs.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.InvoiceActivity;

public final class InvoiceDeleteCallBack extends CallBack
{
    final InvoiceActivity activity;

    public InvoiceDeleteCallBack(InvoiceActivity invoiceactivity)
    {
        super();
        activity = invoiceactivity;
    }

    public final void onSuccess(String s)
    {
        activity.showMessage("\u5220\u9664\u53D1\u7968\u4FE1\u606F\u6210\u529F\uFF01");
        activity.invoiceList.refreshStart();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
}
