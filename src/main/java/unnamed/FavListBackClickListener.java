/*
 * Closes the favourites screen when clicked by finishing the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserFavListActivity;

public final class FavListBackClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public FavListBackClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
