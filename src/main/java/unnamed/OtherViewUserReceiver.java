/*
 * Keeps the activity's phone field current: on a sign-in or sign-up broadcast it reloads the saved
 * phone preference, which the share listener puts into its link. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewUserReceiver extends BroadcastReceiver {

	final OtherViewActivity activity;

	public OtherViewUserReceiver(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("zallenor.user.signin") || intent.getAction().equals("zallenor.user.signup")) {
        	this.activity.phone = this.activity.mApp.getPreference("local.zallenor.phone");
        }
    }
}
