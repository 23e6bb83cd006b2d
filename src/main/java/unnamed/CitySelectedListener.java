/*
 * Handles a city choice by copying the entry's text into the city text view. Unless the id-0
 * placeholder was picked, it also stores the id as the selected city and requests that city's
 * areas. AreaLoadCallBack puts the reply into the area spinner.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.AddressEditActivity;

public final class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public CitySelectedListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        AddressEditActivity.getCityText(activity).setText(activity.cities.get(position).toString());
        if (activity.cities.get(position).id != 0) {
            AddressEditActivity.setSelectedCityId(activity, activity.cities.get(position).id);
            // The request reads back the id just stored, so the stored value and the requested
            // city always agree.
            new Api(activity.areaCallBack, activity.mApp)
                    .get_area(AddressEditActivity.getSelectedCityId(activity));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

}
