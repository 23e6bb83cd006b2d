/*
 * Click listener for TabMyActivity whose onClick does nothing, so a tap on its view causes no
 * action.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity;

public final class TabMyEmptyClick implements View.OnClickListener {
	public TabMyEmptyClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

	final TabMyActivity activity;
}
