/*
 * Hides the group action panel, layoutCategory; it undoes the listener that shows the panel.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyGroupViewActivity;

public final class HidePanelClickListener2 implements OnClickListener {
	final MyGroupViewActivity activity;

	public HidePanelClickListener2(MyGroupViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.layoutCategory.setVisibility(View.GONE);
	}
}
