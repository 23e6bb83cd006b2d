package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.AddressListActivity;

/**
 * Click handler for deleting an address. It hides the activity's bottom bar, then asks the API to
 * delete the entry at the activity's selectedPosition, with the reply going to callBack12.
 */
public final class AddressListDeleteListener implements android.view.View.OnClickListener
{
    final AddressListActivity activity;

    public AddressListDeleteListener(AddressListActivity addresslistactivity)
    {
        activity = addresslistactivity;
    }

    public final void onClick(View view)
    {
        activity.bottomBar.setVisibility(View.GONE);
        (new Api(activity.callBack12, activity.mApp)).delAddress(activity.selectedPosition);
    }
}
