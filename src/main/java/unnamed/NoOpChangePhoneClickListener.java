/*
 * A click handler for the change-phone screen whose onClick does nothing, so clicks reach it and
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserChangePhoneActivity;

public final class NoOpChangePhoneClickListener implements View.OnClickListener {
    final UserChangePhoneActivity activity;

    public NoOpChangePhoneClickListener(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No-op
    }
}
