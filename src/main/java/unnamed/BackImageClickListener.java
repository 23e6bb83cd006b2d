package unnamed;

import android.view.View;

import com.zallenor.app.other.SubOrderActivity;

/**
 * Closes the order form without submitting.
 */
public final class BackImageClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public BackImageClickListener(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
