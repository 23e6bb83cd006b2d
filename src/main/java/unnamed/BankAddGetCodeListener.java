/*
 * Click handler that asks the API for a verification code for the number typed in the phone field,
 * with the reply going to the activity's saveCallBack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.BankAddActivity;

public final class BankAddGetCodeListener implements android.view.View.OnClickListener
{
    final BankAddActivity activity;

    public BankAddGetCodeListener(BankAddActivity bankaddactivity)
    {
        activity = bankaddactivity;
    }

    public final void onClick(View view)
    {
        String s = BankAddActivity.getPhoneEdit(activity).getText().toString();
        // An empty field only shows a message, and no request is sent.
        if(s.length() == 0)
        {
            activity.showMessage("\u8BF7\u91CD\u65B0\u767B\u5F55");
            return;
        } else
        {
            (new Api(activity.saveCallBack)).getCode(s, 1);
            return;
        }
    }
}
