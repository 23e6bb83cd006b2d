/*
 * Click handler for one area on the city screen, the last step of the picker. It broadcasts
 * "to.finish" so the country and province screens close, finishes its own screen, then broadcasts
 * "to.set.area" with the chosen area's id and name.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.type.AreaType;
import com.zallenor.app.user.CountryProvinceCityActivity;

import java.util.ArrayList;

public final class CountryProvinceCityAreaSelectListener implements android.view.View.OnClickListener
{
    final CountryProvinceCityActivity activity;
    private final ArrayList areas;
    private final int position;

    public CountryProvinceCityAreaSelectListener(CountryProvinceCityActivity countryprovincecityactivity, ArrayList arraylist, int i)
    {
        activity = countryprovincecityactivity;
        areas = arraylist;
        position = i;
    }

    public final void onClick(View view)
    {
        Intent intent = (new Intent()).setAction("to.finish");
        activity.getApplicationContext().sendBroadcast(intent);
        activity.mActivity.finish();
        Intent intent1 = (new Intent()).setAction("to.set.area");
        // position is looked up in areas at click time, so it must be a valid index into that list
        // when the click happens.
        intent1.putExtra("id", ((AreaType)areas.get(position)).id);
        intent1.putExtra("name", ((AreaType)areas.get(position)).name);
        activity.getApplicationContext().sendBroadcast(intent1);
    }
}
