/*
 * Click handler that closes the address list screen by calling finish() on the activity it was
 * built with, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AddressListActivity;

public final class AddressListCloseListener implements android.view.View.OnClickListener
{
    final AddressListActivity activity;

    public AddressListCloseListener(AddressListActivity addresslistactivity)
    {
        activity = addresslistactivity;
    }

    public final void onClick(View view)
    {
        activity.finish();
    }
}
