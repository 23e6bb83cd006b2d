/*
 * Hides the sign-in button layout, which the collect and share listeners reveal for guests,
 * without starting sign-in.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewHideClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewHideClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.buttonLayout.setVisibility(View.GONE);
	}

}
