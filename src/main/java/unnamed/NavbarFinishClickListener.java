/*
 * Closes the owning NavbarActivity on click by calling finish, which returns the user to the
 * previous screen on the back stack.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.NavbarActivity;

public final class NavbarFinishClickListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarFinishClickListener(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
