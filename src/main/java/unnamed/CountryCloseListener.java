/*
 * Click handler that closes the country screen by calling finish() on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.CountryActivity;

public final class CountryCloseListener implements android.view.View.OnClickListener
{
    final CountryActivity activity;

    public CountryCloseListener(CountryActivity countryactivity)
    {
        activity = countryactivity;
    }

    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
