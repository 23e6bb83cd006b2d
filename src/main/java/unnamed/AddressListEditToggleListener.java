/*
 * Click handler that switches the address list between two modes by reading the right title
 * button's text, setting it to the other fixed label and calling byType on the list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AddressListActivity;

public final class AddressListEditToggleListener implements android.view.View.OnClickListener
{
    final AddressListActivity activity;

    public AddressListEditToggleListener(AddressListActivity addresslistactivity)
    {
        activity = addresslistactivity;
    }

    public final void onClick(View view)
    {
        // Only an exact match with the first label gives mode 2. Any other text, including the
        // second label, resets the list to mode 0.
        if(activity.getRight().getText().toString().equals("\u7F16\u8F91"))
        {
            activity.getRight().setText("\u5B8C\u6210");
            activity.addressList.byType(2);
            return;
        } else
        {
            activity.getRight().setText("\u7F16\u8F91");
            activity.addressList.byType(0);
            return;
        }
    }
}
