/*
 * Click handler with an empty onClick, so a click on the view it is set on does nothing here.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.CountryActivity;

public final class CountryEmptyListener implements android.view.View.OnClickListener
{
    final CountryActivity activity;

    public CountryEmptyListener(CountryActivity countryactivity)
    {
        activity = countryactivity;
    }

    public final void onClick(View view)
    {
    }
}
