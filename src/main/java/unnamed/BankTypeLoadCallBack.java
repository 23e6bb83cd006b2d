/*
 * Reply handler for the bank list request on the bank type screen. Success parses a JSON array
 * into the activity's banks, passes it to setCategorys, dismisses the loading layout and shows the
 * scroll view. Failure shows a tips layout whose button, BankTypeRetryListener, sends the request
 * again.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.user.BankTypeAcivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BankTypeLoadCallBack extends CallBack
{
    final BankTypeAcivity activity;

    public BankTypeLoadCallBack(BankTypeAcivity banktypeacivity)
    {
        super();
        activity = banktypeacivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic element type, which a plain class literal would
        // lose to erasure.
        Type type = (new BankTypeListToken(this)).getType();
        try
        {
            activity.banks = gson.fromJson(s, type);
            // A null result, e.g. the body "null", skips setCategorys, but the loading layout is
            // still dismissed and the scroll view shown. A syntax error jumps to the catch, so
            // none of these steps run.
            if(activity.banks != null)
            {
                activity.setCategorys(activity.banks);
            }
            activity.dismissLoadingLayout();
            activity.scrollView.setVisibility(View.VISIBLE);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.dismissLoadingLayout();
        activity.showTipsLayout("\u8FDE\u63A5\u5931\u8D25", "\u8BF7\u68C0\u67E5\u60A8\u7684\u7F51\u7EDC\u662F\u5426\u53EF\u7528", "\u91CD\u8BD5", new BankTypeRetryListener(this));
    }
}
