package unnamed;

import android.view.View;

import com.zallenor.app.list.OtherList;

/**
 * Row click of the shop list; the row's inner layout opens the shop, so this does nothing.
 */
public final class OtherListClickListener implements View.OnClickListener {
	final OtherList list;

	public OtherListClickListener(OtherList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
