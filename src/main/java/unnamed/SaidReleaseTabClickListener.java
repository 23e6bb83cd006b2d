/*
 * Toggles the say tab button and stores the choice in the activity's type string, which the submit
 * listener sends as the post type.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseTabClickListener implements OnClickListener {
	final SaidReleaseActivity activity;

public SaidReleaseTabClickListener(final SaidReleaseActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	// Selected gives type "1" and unselected gives "0"; each tap flips both together.
	if (activity.sayTabButton.isSelected()) {
		activity.sayTabButton.setSelected(false);
		activity.type = "0";
	} else {
		activity.sayTabButton.setSelected(true);
		activity.type = "1";
	}
}
}
