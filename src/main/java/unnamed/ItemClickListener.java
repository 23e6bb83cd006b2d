/*
 * Handles a tap on a row in OptionPicker's dialog list. It closes the dialog and stores the
 * position as selectedIndex, unless the position is the trailing placeholder slot at items.size().
 * It then forwards the raw position to the listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final OptionPicker owner;

	ItemClickListener(OptionPicker picker) {
		owner = picker;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.dialog.dismiss();

		if (owner.items != null && position != owner.items.size()) {
			owner.selectedIndex = position;
		}

		if (owner.listener != null) {
			// 通知监听者
			owner.listener.a(position);
		}
	}
}
