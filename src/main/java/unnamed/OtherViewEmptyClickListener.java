/*
 * Does nothing on click; attaching it still makes a view clickable, so that view consumes the taps
 * it receives.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewEmptyClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewEmptyClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
	}

}
