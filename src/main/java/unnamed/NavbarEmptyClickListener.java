/*
 * Click listener whose onClick does nothing. Setting it on a view marks the view clickable, so
 * taps are consumed there with no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.NavbarActivity;

public final class NavbarEmptyClickListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarEmptyClickListener(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
