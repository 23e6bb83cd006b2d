/*
 * Click listener that shows the login hint view on the TabMyActivity by setting it to VISIBLE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity;

public final class ShowOverlayClick implements View.OnClickListener {
	public ShowOverlayClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loginHint.setVisibility( View.VISIBLE );
	}

	final TabMyActivity activity;
}
