package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

/**
 * Starts navigation to the shop in the map app, the way NavigateClickListener does it.
 */
public final class NavButtonClickListener implements View.OnClickListener {
	final View2Activity activity;

	public NavButtonClickListener(View2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new NavigateClickListener(activity).onClick(v);
	}
}
