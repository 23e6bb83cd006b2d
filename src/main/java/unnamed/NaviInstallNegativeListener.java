/*
 * Cancel button of the install dialog NavigateClickListener shows; it does nothing, so the dialog
 * just closes without opening navigation or installing.
 */
package unnamed;

import android.content.DialogInterface;

final class NaviInstallNegativeListener implements android.content.DialogInterface.OnClickListener {

    final NavigateClickListener parent;

    NaviInstallNegativeListener(NavigateClickListener navigateClickListener) {
        this.parent = navigateClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
