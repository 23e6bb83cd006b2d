/*
 * Click handler that closes the share panel of the point pay-order activity and then launches the
 * user share screen with an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.user.UserShareActivity;

public final class PointPayOrderShareListener implements View.OnClickListener {

    final PointPayOrderActivity activity;

    public PointPayOrderShareListener(PointPayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The panel is hidden before the launch, so it is already gone when the user comes back
        // from the share screen.
        PointPayOrderActivity.getShareLayout(activity).setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserShareActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
