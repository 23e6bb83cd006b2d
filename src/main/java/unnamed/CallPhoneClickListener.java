/*
 * Closes the call-confirmation overlay that ConfirmCallClickListener opened, then asks the system
 * to place a call to the shop's fixed phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.food.FoodViewActivity;

// CallPhoneClickListener.java - 拨打电话监听器
public final class CallPhoneClickListener implements View.OnClickListener {
    final FoodViewActivity activity;

    public CallPhoneClickListener(FoodViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The overlay is hidden before the call intent is sent, so it is gone even when starting
        // the call fails.
        activity. orderLayout.setVisibility(View.GONE);

        try {
            Intent myIntentDial = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.foodType.fixed_phone));
            activity.startActivity(myIntentDial);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
