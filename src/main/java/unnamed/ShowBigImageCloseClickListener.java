/*
 * Hides the action layout of the large-image screen, which the long-click listener shows.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.ShowBigImageActivity;

public final class ShowBigImageCloseClickListener implements OnClickListener {
	final ShowBigImageActivity activity;

public ShowBigImageCloseClickListener(final ShowBigImageActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	ShowBigImageActivity.getActionLayout(activity).setVisibility(View.GONE);
}
}
