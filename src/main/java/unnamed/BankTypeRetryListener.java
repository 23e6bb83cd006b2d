/*
 * Retry action for a failed bank list load. It dismisses and shows the loading layout again, then
 * calls bankList through the activity's callBack15, so the reply returns to BankTypeLoadCallBack's
 * handling.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;

final class BankTypeRetryListener implements android.view.View.OnClickListener
{

    final BankTypeLoadCallBack callBack;

    BankTypeRetryListener(BankTypeLoadCallBack banktypeloadcallback)
    {
        callBack = banktypeloadcallback;
    }

    public final void onClick(View view)
    {
        callBack.activity.dismissLoadingLayout();
        callBack.activity.showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u4E2D...");
        (new Api(callBack.activity.callBack15, callBack.activity.mApp)).bankList();
    }
}
