/*
 * Dialog click handler for OptionPicker that records which as the selection and then reports it to
 * the picker's listener.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogSelectListener implements DialogInterface.OnClickListener {
	final OptionPicker owner;

	DialogSelectListener(OptionPicker picker) {
		owner = picker;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// An index equal to items.size() is the placeholder slot and is not stored; the listener
		// still receives it.
		if (owner.items != null && which != owner.items.size()) {
			owner.selectedIndex = which;
		}

		if (owner.listener != null) {
			// 通知监听者
			owner.listener.a(which);
		}
	}
}
