/*
 * Click handler for MyActivity whose onClick does nothing, so clicking its view has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.MyActivity;

public final class MyActivityEmptyClickListener implements View.OnClickListener {
	final MyActivity activity;

	public MyActivityEmptyClickListener(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
