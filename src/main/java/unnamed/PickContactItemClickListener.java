/*
 * Forwards a list item click to the activity's onListItemClick with only the position; the clicked
 * view and row id are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zallenor.app.chat.PickContactNoCheckboxActivity;

public final class PickContactItemClickListener implements AdapterView.OnItemClickListener {
	final PickContactNoCheckboxActivity activity;

	public PickContactItemClickListener(PickContactNoCheckboxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.activity.onListItemClick(position);
	}
}
