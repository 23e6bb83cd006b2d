/*
 * Click listener with an empty onClick. Registering it still makes the view clickable, so taps
 * stop at this view and trigger nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.NavbarActivity;

public final class NavbarIgnoreClickListener implements View.OnClickListener {

    final NavbarActivity activity;

	public NavbarIgnoreClickListener(NavbarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Do nothing, just ignore it
	}

}
