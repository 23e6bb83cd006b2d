package unnamed;

import android.view.View;

import com.zallenor.app.user.AddressListActivity;

/**
 * Click handler that hides the address list's bottom bar, so the bar takes no
 * layout space.
 */
public final class AddressListHideListener implements View.OnClickListener
{
    final AddressListActivity activity;

    public AddressListHideListener(AddressListActivity addresslistactivity)
    {
        activity = addresslistactivity;
    }

    public final void onClick(View view)
    {
        activity.bottomBar.setVisibility(View.GONE);
    }
}
