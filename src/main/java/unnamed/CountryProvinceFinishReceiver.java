/*
 * Receiver that finishes the province screen when a "to.finish" broadcast arrives, which
 * CountryProvinceCityAreaSelectListener sends after an area is chosen. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.CountryProvinceActivity;

public final class CountryProvinceFinishReceiver extends BroadcastReceiver
{
    final CountryProvinceActivity activity;

    public CountryProvinceFinishReceiver(CountryProvinceActivity countryprovinceactivity)
    {
        super();
        activity = countryprovinceactivity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("to.finish"))
        {
            activity.mActivity.finish();
        }
    }
}
