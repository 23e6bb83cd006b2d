/*
 * Click handler with an empty onClick for the city screen, so a click on the view it is attached
 * to triggers nothing here.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.CountryProvinceCityActivity;

public final class CountryProvinceCityEmptyListener implements android.view.View.OnClickListener
{
    final CountryProvinceCityActivity activity;

    public CountryProvinceCityEmptyListener(CountryProvinceCityActivity countryprovincecityactivity)
    {
        activity = countryprovincecityactivity;
    }

    public final void onClick(View view)
    {
    }
}
