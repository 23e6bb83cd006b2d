/*
 * Closes the large-image screen when its back control is tapped.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.ShowBigImageActivity;

public final class ShowBigImageBackClickListener implements OnClickListener {
	final ShowBigImageActivity activity;

public ShowBigImageBackClickListener(final ShowBigImageActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	activity.finish();
}
}
