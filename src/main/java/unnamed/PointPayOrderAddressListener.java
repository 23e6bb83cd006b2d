/*
 * Click handler that opens the address list screen from the point pay-order activity, with an
 * explicit intent that carries the integer extra address_type set to 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.user.AddressListActivity;

public final class PointPayOrderAddressListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderAddressListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        // mActivity is both the launch context and the component that starts the activity.
        intent.setClass(activity.mActivity, AddressListActivity.class);
        intent.putExtra("address_type", 3);
        activity.mActivity.startActivity(intent);
    }
}
