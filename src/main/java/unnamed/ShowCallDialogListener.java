/*
 * Opens the call confirmation panel; CallPhoneListener or HideCallDialogListener later closes it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

public final class ShowCallDialogListener implements View.OnClickListener {

    final View2Activity activity;

    public ShowCallDialogListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onClick(View view) {
        // An empty fixed phone shows a message and returns, so the panel never opens with a blank
        // number.
        if (this.activity.foodType.fixed_phone.length() == 0) {
            this.activity.showMessage("联系电话为空！");
            return;
        }
        this.activity.subtitleText.setText("是否拨打电话: " + this.activity.foodType.fixed_phone + "？");
        // This shows the confirmation panel with the number filled in.
        this.activity.bottomLayout.setVisibility(View.VISIBLE);
    }
}
