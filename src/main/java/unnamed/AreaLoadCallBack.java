/*
 * Fills the area spinner from the server's area list. It parses the JSON into activity.areas, puts
 * a placeholder with id 0 at position 0, and sets an ArrayAdapter over that list on the spinner.
 * When editing (type 2), it selects the entry whose name equals the saved address's area.
 * AreaSelectedListener reads the same list by position.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.user.AddressEditActivity;
import java.util.ArrayList;

public final class AreaLoadCallBack extends CallBack {
    final AddressEditActivity activity;

    public AreaLoadCallBack(AddressEditActivity activity) {
        this.activity = activity;
    }

    /*成功处理*/
    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new AreaTypeToken(this).getType();
        try {
            activity.areas = gson.fromJson(result, type);
            // Gson returns null for an empty or "null" body, so an empty list replaces it and the
            // placeholder can still be inserted.
            if (activity.areas == null) {
                activity.areas = new ArrayList<AreaType>();
            }
            AreaType city = new AreaType();
            city.id = 0;
            city.name = "--请选择区域--";
            // Inserting at index 0 shifts each server entry by one, so spinner position i always
            // maps to areas.get(i), and position 0 is the placeholder.
            activity.areas.add(0, city);
            if (activity.areas.size() > 0) {
                ArrayAdapter<AreaType> area_adapter = new ArrayAdapter<AreaType>(
                        activity.mActivity, R.layout.simple_spinner_item_center, activity.areas);


                AddressEditActivity.getAreaSpinner(activity).setAdapter(area_adapter);

                if (activity.type == 2) {
                    // Every match is selected in turn, so if two areas share the saved name the
                    // later one ends up selected.
                    for (int i = 0; i < activity.areas.size(); i++) {
                        if (AddressEditActivity.getEditAddress(activity).area
                                .equals(activity.areas.get(i).name)) {
                            AddressEditActivity.getAreaSpinner(activity).setSelection(i, true);

                        }
                    }

                }

            } else {
                AddressEditActivity.getAreaSpinner(activity).setAdapter(
                        AddressEditActivity.getEmptyAdapter(activity));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
