/*
 * Click handler of LoadingActivity. It hides the start layout obtained through getStartLayout,
 * then calls login, so launching continues without updating.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.LoadingActivity;

/**
 * Update prompt's skip button: hides the prompt and goes on without updating.
 */
public final class DismissUpdateClickListener implements View.OnClickListener {
	final LoadingActivity activity;

	public DismissUpdateClickListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LoadingActivity.getStartLayout(activity).setVisibility(View.GONE);
		activity.login();
	}
}
