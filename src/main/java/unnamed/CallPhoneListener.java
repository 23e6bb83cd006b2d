/*
 * Dials the shop's fixed phone directly with the CALL action after hiding the confirmation panel,
 * so the panel is gone whether or not the call starts; any exception is only printed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.other.View2Activity;

public final class CallPhoneListener implements View.OnClickListener {

    final View2Activity activity;

    public CallPhoneListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onClick(View view) {
        this.activity.bottomLayout.setVisibility(View.GONE);
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.foodType.fixed_phone));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
