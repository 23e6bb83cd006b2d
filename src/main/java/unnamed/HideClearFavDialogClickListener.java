/*
 * Dismisses the clear-favourites confirmation by hiding headerLayout, which
 * ShowClearFavDialogClickListener shows. No request is sent and nothing is deleted.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserFavListActivity;

public final class HideClearFavDialogClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public HideClearFavDialogClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.headerLayout.setVisibility(View.GONE);
    }
}
