/*
 * Click handler for one city on the province screen. It opens the city screen with the city's id
 * as the "id" extra, then broadcasts "to.set.city" with that id and the city name. The province
 * screen stays open until a "to.finish" broadcast closes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.type.CityType;
import com.zallenor.app.user.CountryProvinceActivity;
import com.zallenor.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class CountryProvinceCityOpenListener implements android.view.View.OnClickListener
{
    final CountryProvinceActivity activity;
    private final ArrayList cities;
    private final int position;

    public CountryProvinceCityOpenListener(CountryProvinceActivity countryprovinceactivity, ArrayList arraylist, int i)
    {
        activity = countryprovinceactivity;
        cities = arraylist;
        position = i;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryProvinceCityActivity.class);
        // The same id from cities.get(position) goes both to the new screen and into the
        // broadcast. position must be a valid index into cities.
        intent.putExtra("id", ((CityType)cities.get(position)).id);
        activity.mActivity.startActivity(intent);
        Intent intent1 = (new Intent()).setAction("to.set.city");
        intent1.putExtra("id", ((CityType)cities.get(position)).id);
        intent1.putExtra("name", ((CityType)cities.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent1);
    }
}
