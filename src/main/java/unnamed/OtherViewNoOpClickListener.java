/*
 * Ignores clicks entirely; the stored activity reference is never read, so attaching this listener
 * only makes the view clickable.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewNoOpClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewNoOpClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
	}

}
