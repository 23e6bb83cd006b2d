/*
 * Checks the bank card form and submits it. Five fields are read and checked in a fixed order, and
 * the first failing check shows a message and stops. Otherwise a loading layout is shown and
 * addBankCard is called with the activity's bankNo and bankCode, which BankSelectReceiver fills
 * in, plus the four typed values. The reply goes to callBack13.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.BankAddActivity;
import com.zallenor.app.util.Bank;
import com.zallenor.app.widget.FLActivity;

public final class BankAddSubmitListener implements android.view.View.OnClickListener
{
    final BankAddActivity activity;

    public BankAddSubmitListener(BankAddActivity bankaddactivity)
    {
        activity = bankaddactivity;
    }

    public final void onClick(View view)
    {
        String s = BankAddActivity.getBankText(activity).getText().toString();
        String s1 = BankAddActivity.getCardNoEdit(activity).getText().toString();
        String s2 = BankAddActivity.getBranchEdit(activity).getText().toString();
        String s3 = BankAddActivity.getIdCardEdit(activity).getText().toString();
        String s4 = BankAddActivity.getHolderNameEdit(activity).getText().toString();
        // Each check returns at once, so only the first problem is reported, e.g. a blank bank and
        // a blank card number show only the bank message.
        if(s.length() == 0)
        {
            activity.showMessage("\u8BF7\u9009\u62E9\u94F6\u884C");
            return;
        }
        if(s1.length() == 0)
        {
            activity.showMessage("\u8BF7\u586B\u5199\u94F6\u884C\u5361\u53F7");
            return;
        }
        // Bank.checkBankCard is reached only after the card number is known to be non-empty.
        if(!Bank.checkBankCard(s1))
        {
            activity.showMessage("\u8BF7\u586B\u5199\u6B63\u786E\u7684\u94F6\u884C\u5361\u53F7");
            return;
        }
        if(s2.length() == 0)
        {
            activity.showMessage("\u8BF7\u586B\u5199\u59D3\u540D");
            return;
        }
        if(s3.length() == 0)
        {
            activity.showMessage("\u8BF7\u586B\u5199\u9A8C\u8BC1\u7801");
            return;
        }
        // The field from getHolderNameEdit is not required. An empty value is sent as an empty
        // string instead of stopping the submit.
        if(s4 == null || s4.length() <= 0)
        {
            s4 = "";
        }
        ((FLActivity) activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u4E2D...");
        (new Api(activity.callBack13, activity.mApp)).addBankCard(activity.bankNo, activity.bankCode, s1, s2, s3, s4);
    }
}
