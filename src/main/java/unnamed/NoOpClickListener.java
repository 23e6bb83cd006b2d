package unnamed;

import android.view.View;

import com.zallenor.app.LoadingActivity;

/**
 * Consumes clicks on the update prompt so they do not reach the views below.
 */
public final class NoOpClickListener implements View.OnClickListener {
	final LoadingActivity activity;

	public NoOpClickListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
