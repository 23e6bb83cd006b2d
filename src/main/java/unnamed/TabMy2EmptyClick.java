/*
 * Click listener for TabMyActivity2 whose onClick does nothing, so a tap on its view causes no
 * action.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;

public final class TabMy2EmptyClick implements View.OnClickListener {
	public TabMy2EmptyClick( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}

	final TabMyActivity2 activity;
}
