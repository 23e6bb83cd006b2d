/*
 * Reply handler for the help info screen. Success parses the body into a UserResponse and shows
 * its intro in the view from getDescText. Both success and failure dismiss the loading layout, and
 * failure also shows the message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.HelpInfoActivity;

public final class HelpInfoLoadCallBack extends CallBack
{
    final HelpInfoActivity activity;

    public HelpInfoLoadCallBack(HelpInfoActivity helpinfoactivity)
    {
        super();
        activity = helpinfoactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        try
        {
            UserResponse userresponse = gson.fromJson(s, UserResponse.class);
            // A null parse result leaves the text as it was. A syntax error is printed, and the
            // dismissal still runs because it sits after the try.
            if(userresponse != null)
            {
                HelpInfoActivity.getDescText(activity).setText(userresponse.intro);
            }
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        activity.dismissLoadingLayout();
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
        activity.dismissLoadingLayout();
    }
}
