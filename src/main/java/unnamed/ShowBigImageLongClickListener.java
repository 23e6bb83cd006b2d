/*
 * Shows the action layout of the large-image screen on a long press.
 */
package unnamed;

import android.view.View;
import android.view.View.OnLongClickListener;

import com.zallenor.app.chat.ShowBigImageActivity;

public final class ShowBigImageLongClickListener implements OnLongClickListener {
	final ShowBigImageActivity activity;

  public ShowBigImageLongClickListener(final ShowBigImageActivity activity) {
		this.activity = activity;
	}

	@Override
public final boolean onLongClick(View view) {
	ShowBigImageActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
	// Returning false reports the long press as not consumed to the framework.
	return false;
}
}
