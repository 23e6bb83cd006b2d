/*
 * Click handler for the update button. It starts the download from the server version's url, hides
 * the prompt layout, then goes on to login without waiting for the download.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.LoadingActivity;

/**
 * Update prompt's update button: downloads the new version, hides the prompt and goes on.
 */
public final class UpdateClickListener implements View.OnClickListener {
	final LoadingActivity activity;

	public UpdateClickListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		LoadingActivity.downloadUpgrade(activity, activity.version.url);
		LoadingActivity.getStartLayout(activity).setVisibility(View.GONE);
		activity.login();
	}
}
