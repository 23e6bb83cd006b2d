/*
 * Reply handler for adding a bank card. Success shows a fixed message, finishes the screen and
 * dismisses the loading layout shown on submit. Failure shows the returned string and also
 * dismisses that layout.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.user.BankAddActivity;
import com.zallenor.app.widget.FLActivity;

public final class BankAddSuccessCallBack extends CallBack
{
    final BankAddActivity activity;

    public BankAddSuccessCallBack(BankAddActivity bankaddactivity)
    {
        super();
        activity = bankaddactivity;
    }

    public final void onSuccess(String s)
    {
        activity.showMessage("\u6DFB\u52A0\u6210\u529F");
        activity.mActivity.finish();
        activity.dismissLoadingLayout();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
