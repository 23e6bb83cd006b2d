package unnamed;

import android.view.View;

import com.zallenor.app.chat.MyActivity;

/**
 * Click handler that does nothing.
 */
public final class NoOpClickListener6 implements View.OnClickListener {
	final MyActivity activity;

	public NoOpClickListener6(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
