/*
 * Click handler that closes the about screen by calling finish on the activity it was built with;
 * it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AboutusActivity;

public final class AboutUsFinishClickListener implements View.OnClickListener {
    final AboutusActivity activity;

    public AboutUsFinishClickListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
