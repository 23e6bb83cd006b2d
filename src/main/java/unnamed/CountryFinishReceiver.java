/*
 * Receiver that finishes the country screen when a "to.finish" broadcast arrives, which
 * CountryProvinceCityAreaSelectListener sends once an area is picked. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.user.CountryActivity;

public final class CountryFinishReceiver extends BroadcastReceiver
{
    final CountryActivity activity;

    public CountryFinishReceiver(CountryActivity countryactivity)
    {
        super();
        activity = countryactivity;
    }

    public final void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("to.finish"))
        {
            activity.mActivity.finish();
        }
    }
}
