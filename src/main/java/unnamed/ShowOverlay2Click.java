/*
 * Click listener that shows the login hint view on the TabMyActivity2 by setting it to VISIBLE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;

public final class ShowOverlay2Click implements View.OnClickListener {
	public ShowOverlay2Click( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loginHint.setVisibility( View.VISIBLE );
	}

	final TabMyActivity2 activity;
}
