/*
 * Click listener that hides the login hint view on the TabMyActivity2 by setting it to GONE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;

public final class HideOverlay2Click implements View.OnClickListener {
	public HideOverlay2Click( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loginHint.setVisibility( View.GONE );
	}

	final TabMyActivity2 activity;
}
