/*
 * Finishes the item detail activity passed in at construction whenever the attached view is
 * clicked, which closes that screen.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewCloseClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewCloseClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}

}
