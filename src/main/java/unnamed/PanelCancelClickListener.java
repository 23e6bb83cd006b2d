/*
 * Cancel button for the group action panel. It only hides layoutCategory and leaves the rest of
 * the screen state untouched.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyGroupViewActivity;

public final class PanelCancelClickListener implements OnClickListener {
	final MyGroupViewActivity		activity;

	public PanelCancelClickListener(MyGroupViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		activity.layoutCategory.setVisibility(View.GONE);
	}
}
