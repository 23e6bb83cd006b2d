/*
 * Click handler with an empty onClick for the province screen, so a click on the view it is set on
 * does nothing here.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.CountryProvinceActivity;

public final class CountryProvinceEmptyListener implements android.view.View.OnClickListener
{
    final CountryProvinceActivity activity;

    public CountryProvinceEmptyListener(CountryProvinceActivity countryprovinceactivity)
    {
        activity = countryprovinceactivity;
    }

    public final void onClick(View view)
    {
    }
}
