/*
 * Closes the payment password panel by setting bankLayout to GONE, which also frees its space in
 * the layout, unlike INVISIBLE.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserWithdarActivity;

/**
 * Hides bankLayout.
 */
public final class HidePwdPanelClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;

	public HidePwdPanelClickListener(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		activity.bankLayout.setVisibility(View.GONE);
	}

}
