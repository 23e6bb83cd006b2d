/*
 * Reply handler for the province list on the country screen. Success parses the JSON array into
 * the activity's provinces and passes it to setCertification. Both success and failure dismiss the
 * loading layout, and failure also shows the returned message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.user.CountryActivity;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryLoadCallBack extends CallBack
{
    final CountryActivity activity;

    public CountryLoadCallBack(CountryActivity countryactivity)
    {
        super();
        activity = countryactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        Type type = (new CountryListToken(this)).getType();
        try
        {
            activity.provinces = gson.fromJson(s, type);
            // setCertification still runs when the parse gives null, e.g. for the body "null". A
            // JsonSyntaxException skips it, but the loading layout is still dismissed below the
            // try.
            activity.setCertification(activity.provinces);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    /**
     * On failure the message is shown and the loading layout is dismissed.
     */
    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
