/*
 * Click handler that hides the update prompt by setting the layout, fetched through a static
 * accessor on the activity, to GONE so it takes no space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AboutusActivity;

public final class AboutUsHideUpdateClickListener implements View.OnClickListener {
    final AboutusActivity activity;

    public AboutUsHideUpdateClickListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutusActivity.getUpdateLayout(activity).setVisibility(View.GONE);
    }

}
