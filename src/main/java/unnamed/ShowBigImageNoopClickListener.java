/*
 * Click handler with an empty body; attaching it still makes the view clickable, but a tap has no
 * effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.chat.ShowBigImageActivity;

public final class ShowBigImageNoopClickListener implements OnClickListener {
	final ShowBigImageActivity activity;

public ShowBigImageNoopClickListener(final ShowBigImageActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(final View view) {
}
}
