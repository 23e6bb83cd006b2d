/*
 * Click listener for the address list screen whose onClick is empty, so a tap on its view does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AddressListActivity;

public final class AddressListNoOpClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    public AddressListNoOpClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
