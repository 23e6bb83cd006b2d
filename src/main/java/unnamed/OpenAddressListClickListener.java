/*
 * Opens the address list screen from the account screen. It uses an explicit Intent built on
 * mContext with no extras, and the account activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.AddressListActivity;
import com.zallenor.app.user.UserAcountActivity;

public final class OpenAddressListClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    public OpenAddressListClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, AddressListActivity.class);
        activity.startActivity(intent);
    }
}
