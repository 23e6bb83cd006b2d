/*
 * Click handler that calls finish on PhotoActivity, so tapping the view closes the photo screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.PhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoClickListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
