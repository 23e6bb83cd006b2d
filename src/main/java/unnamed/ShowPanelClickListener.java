/*
 * Shows the group action panel, layoutCategory; the hide, cancel and dissolve listeners close it
 * again.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyGroupViewActivity;

public final class ShowPanelClickListener implements OnClickListener {
	final MyGroupViewActivity activity;

	public ShowPanelClickListener(MyGroupViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.layoutCategory.setVisibility(View.VISIBLE);
	}
}
