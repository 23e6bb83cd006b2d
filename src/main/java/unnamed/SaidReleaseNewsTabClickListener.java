/*
 * Toggles the news tab button and copies its state into the activity's status string, which the
 * submit listener sends with the post.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.SaidReleaseActivity;

public final class SaidReleaseNewsTabClickListener implements OnClickListener {
	final SaidReleaseActivity activity;

public SaidReleaseNewsTabClickListener(final SaidReleaseActivity activity) {
	this.activity = activity;

}

@Override
public final void onClick(final View view) {
	// Selected means status "1" and unselected means "0"; each tap flips both together.
	if (activity.newsTabButton.isSelected()) {
		activity.newsTabButton.setSelected(false);
		activity.status = "0";
	} else {
		activity.newsTabButton.setSelected(true);
		activity.status = "1";
	}

}
}
