package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

/**
 * Consumes clicks on the call confirmation panel so they do not reach the map below.
 */
public final class BottomLayoutClickListener implements View.OnClickListener {
	final View2Activity activity;

	public BottomLayoutClickListener(View2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
