/*
 * Cancel handler for the panel ShowCallDialogListener opens; it changes only visibility, so the
 * question text stays set until the next open.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

public final class HideCallDialogListener implements View.OnClickListener {

    final View2Activity activity;

    public HideCallDialogListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onClick(View view) {
        // This hides the call confirmation panel without dialing.
        this.activity.bottomLayout.setVisibility(View.GONE);
    }
}
