/*
 * Handles a province choice by writing its text into the province text view. For a real entry (id
 * not 0), it stores the id as the selected province and saves it as the province_id preference. It
 * then requests that province's cities for CityLoadCallBack. Picking the placeholder changes only
 * the text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.AddressEditActivity;

public final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public ProvinceSelectedListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        AddressEditActivity.getProvinceText(activity).setText(
                activity.provinces.get(position).toString());

        if (activity.provinces.get(position).id != 0) {
            AddressEditActivity.setSelectedProvinceId(activity, activity.provinces.get(position).id);

            // The preference is saved as a string; for example, id 12 is concatenated with an
            // empty string to give "12".
            activity.mApp.setPreference("province_id", AddressEditActivity.getSelectedProvinceId(activity)
                    + "");
            new Api(activity.cityCallBack, activity.mApp)
                    .get_city(AddressEditActivity.getSelectedProvinceId(activity));

        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

}
