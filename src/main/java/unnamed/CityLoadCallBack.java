/*
 * Fills the city spinner from the server's city list. It parses the JSON into activity.cities,
 * prepends an id-0 placeholder, and sets an adapter over that list. It also resets the area
 * spinner to the empty adapter, since areas depend on the city. When editing (type 2), it selects
 * the city named in the saved address and requests that city's areas, which AreaLoadCallBack
 * handles.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.api.Api;
import com.zallenor.app.type.CityType;
import com.zallenor.app.user.AddressEditActivity;

public final class CityLoadCallBack extends CallBack {
    final AddressEditActivity activity;

    public CityLoadCallBack(AddressEditActivity activity) {
        this.activity = activity;
    }

    /*成功处理*/
    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new CityTypeToken(this).getType();
        try {
            activity.cities = gson.fromJson(result, type);

            CityType city = new CityType();
            city.id = 0;
            city.name = "--请选择城市--";

            // After this insert, position 0 is the placeholder and server cities start at position
            // 1, matching how CitySelectedListener indexes the list.
            activity.cities.add(0, city);
            if (activity.cities.size() > 0) {

                ArrayAdapter<CityType> city_adapter = new ArrayAdapter<CityType>(
                        activity.mActivity,
                        R.layout.simple_spinner_item_center, activity.cities);


                AddressEditActivity.getCitySpinner(activity).setAdapter(city_adapter);
                // The area spinner shows nothing until a city is chosen and get_area answers.
                AddressEditActivity.getAreaSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));


                if (activity.type == 2) {
                    for (int i = 0; i < activity.cities.size(); i++) {
                        if (AddressEditActivity.getEditAddress(activity).city
                                .equals(activity.cities.get(i).name)) {
                            AddressEditActivity.getCitySpinner(activity).setSelection(i, true);
                            // Each matching city sends its own area request, and the reply goes to
                            // the shared areaCallBack.
                            new Api(activity.areaCallBack, activity.mApp)
                                    .get_area(activity.cities.get(i).id);

                        }
                    }

                }
            } else {
                AddressEditActivity.getCitySpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
                AddressEditActivity.getAreaSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));

            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
