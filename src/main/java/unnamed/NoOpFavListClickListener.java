/*
 * A click handler for the favourites screen whose onClick does nothing, so clicks reach it and
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserFavListActivity;

public final class NoOpFavListClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public NoOpFavListClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No-op
    }
}
