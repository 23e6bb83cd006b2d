/*
 * Click handler for one province on the country screen. It opens the province screen with the
 * province's id as the "id" extra, then broadcasts "to.set.prov" with that id and the name. The
 * country screen stays open until a "to.finish" broadcast closes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.type.ProvinceType;
import com.zallenor.app.user.CountryActivity;
import com.zallenor.app.user.CountryProvinceActivity;

import java.util.ArrayList;

public final class CountryProvinceOpenListener implements android.view.View.OnClickListener
{
    final CountryActivity activity;
    private final ArrayList provinces;
    private final int position;

    public CountryProvinceOpenListener(CountryActivity countryactivity, ArrayList arraylist, int i)
    {
        activity = countryactivity;
        provinces = arraylist;
        position = i;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, CountryProvinceActivity.class);
        // The same id from provinces.get(position) goes both to the new screen and into the
        // broadcast. position must be a valid index into provinces.
        intent.putExtra("id", ((ProvinceType)provinces.get(position)).id);
        activity.mActivity.startActivity(intent);
        Intent intent1 = (new Intent()).setAction("to.set.prov");
        intent1.putExtra("id", ((ProvinceType)provinces.get(position)).id);
        intent1.putExtra("name", ((ProvinceType)provinces.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent1);
    }
}
