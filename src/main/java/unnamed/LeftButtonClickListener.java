package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

/**
 * Call panel's cancel button: hides the panel without dialling.
 */
public final class LeftButtonClickListener implements View.OnClickListener {
	final View2Activity activity;

	public LeftButtonClickListener(View2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
