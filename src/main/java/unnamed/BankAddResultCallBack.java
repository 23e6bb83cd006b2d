/*
 * Reply handler for the code request. It parses the body into a MsgType with Gson, shows its
 * message, then calls start() on the object that getBankTypePopup returns for the activity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.BankAddActivity;

public final class BankAddResultCallBack extends CallBack
{
    final BankAddActivity activity;

    public BankAddResultCallBack(BankAddActivity bankaddactivity)
    {
        super();
        activity = bankaddactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            MsgType msgtype = gson.fromJson(s, MsgType.class);
            // A null parse result, e.g. the body "null", skips the message but start() still runs.
            // A JsonSyntaxException skips both and is only printed.
            if (msgtype != null)
                activity.showMessage(msgtype.message);
            BankAddActivity.getBankTypePopup(activity).start();
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
    }

    /**
     * On failure the base class runs first, then the failure string is shown to the user.
     */
    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
    }
}
