/*
 * Click listener for the about screen whose onClick is empty, so tapping a view that carries it
 * has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AboutusActivity;

public final class AboutUsNoOpClickListener implements View.OnClickListener {
    final AboutusActivity activity;

    public AboutUsNoOpClickListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }

}
