/*
 * Dialog key listener that consumes the back key, so back does not close the dialog; other keys
 * return false and pass through.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 物理返回键反馈
 *
 */

public final class BackKeyListener implements DialogInterface.OnKeyListener {
	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
