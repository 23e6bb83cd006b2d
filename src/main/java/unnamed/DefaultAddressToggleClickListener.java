/*
 * Flips the default-address toggle. Each tap inverts the toggle view's selected state and stores
 * the matching isDefault value, which AddressSubmitClickListener sends with the save. For example,
 * a selected toggle becomes unselected and isDefault becomes 0.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AddressEditActivity;

public final class DefaultAddressToggleClickListener implements View.OnClickListener {
    final AddressEditActivity activity;

    public DefaultAddressToggleClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!AddressEditActivity.getDefaultToggle(activity).isSelected()) {
            AddressEditActivity.getDefaultToggle(activity).setSelected(true);
            AddressEditActivity.setIsDefault(activity, 1);
            AddressEditActivity.getIsDefault(activity);
        } else {
            AddressEditActivity.getDefaultToggle(activity).setSelected(false);
            AddressEditActivity.setIsDefault(activity, 0);
            AddressEditActivity.getIsDefault(activity);
        }
    }
}
