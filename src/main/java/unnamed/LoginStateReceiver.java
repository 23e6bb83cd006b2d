/*
 * Refreshes the shop screen's phone from preferences when a sign-in or sign-up broadcast arrives,
 * ignoring other actions. ShareClickListener2 puts that phone into the share link, so the link
 * follows the latest login.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.other.OtherShopViewActivity;

public final class LoginStateReceiver extends BroadcastReceiver {
    final OtherShopViewActivity activity;

    public LoginStateReceiver(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ((intent.getAction().equals("zallenor.user.signin")) || (intent.getAction().equals("zallenor.user.signup")))
            this.activity.phone = this.activity.mApp.getPreference("local.zallenor.phone");
    }
}
