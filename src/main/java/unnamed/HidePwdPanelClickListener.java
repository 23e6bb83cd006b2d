package unnamed;

import com.zallenor.app.user.UserWithdarActivity;

/**
 * Hides bankLayout. The value 8 is View.GONE.
 */
public final class HidePwdPanelClickListener implements android.view.View.OnClickListener {

	final UserWithdarActivity activity;

	public HidePwdPanelClickListener(final UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View v) {
		activity.bankLayout.setVisibility(8);
	}

}
