package unnamed;

import android.view.View;

import com.zallenor.app.list.OtherList;

/**
 * Click listener whose onClick is empty, so its view ignores taps.
 */
public final class OtherListNoOpClickListener implements View.OnClickListener {

	final OtherList list;

	public OtherListNoOpClickListener(OtherList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
