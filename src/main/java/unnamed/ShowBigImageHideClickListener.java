/*
 * Tapping here also hides the large-image action layout that a long press made visible.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.ShowBigImageActivity;

public final class ShowBigImageHideClickListener implements OnClickListener {
	final ShowBigImageActivity activity;

public ShowBigImageHideClickListener(final ShowBigImageActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
	ShowBigImageActivity.getActionLayout(activity).setVisibility(View.GONE);
}
}
