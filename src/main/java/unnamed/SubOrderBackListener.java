/*
 * Back button of the order screen; it finishes the activity, dropping the chosen quantity and
 * contact fields without submitting.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.SubOrderActivity;

public final class SubOrderBackListener implements View.OnClickListener {

    final SubOrderActivity activity;

    public SubOrderBackListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
