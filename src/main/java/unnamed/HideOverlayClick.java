/*
 * Click listener that hides the login hint view on the TabMyActivity by setting it to GONE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity;

public final class HideOverlayClick implements View.OnClickListener {
	public HideOverlayClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loginHint.setVisibility( View.GONE );
	}

	final TabMyActivity activity;
}
