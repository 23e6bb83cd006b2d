/*
 * Reply handler for the area list on the city screen. Success parses the JSON array into the
 * activity's areas and passes it to setCertification. Both success and failure dismiss the loading
 * layout, and failure also shows the returned message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.user.CountryProvinceCityActivity;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CountryProvinceCityLoadCallBack extends CallBack
{
    final CountryProvinceCityActivity activity;

    public CountryProvinceCityLoadCallBack(CountryProvinceCityActivity countryprovincecityactivity)
    {
        super();
        activity = countryprovincecityactivity;
    }

    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        Type type = (new CountryProvinceCityListToken(this)).getType();
        try
        {
            activity.areas = gson.fromJson(s, type);
            // setCertification still runs when the parse gives null, e.g. for the body "null". A
            // JsonSyntaxException skips it, but the loading layout is still dismissed after the
            // try.
            activity.setCertification(activity.areas);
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
