/*
 * Dismisses the call confirmation by hiding the order layout without dialing; the dial listener
 * hides the same layout before it calls.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewDismissClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewDismissClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.orderLayout.setVisibility(View.GONE);
	}

}
