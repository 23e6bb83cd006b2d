/*
 * Copies the chosen area's text into the area text view. For a real entry it records the entry's
 * id as the selected area. Choosing the id-0 placeholder changes only the text and leaves any
 * earlier selected id in place.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallenor.app.user.AddressEditActivity;

public final class AreaSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public AreaSelectedListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        AddressEditActivity.getAreaText(activity).setText(activity.areas.get(position).toString());
        if (activity.areas.get(position).id != 0) {
            AddressEditActivity.setSelectedAreaId(activity, activity.areas.get(position).id);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

}
