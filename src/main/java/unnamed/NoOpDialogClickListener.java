/*
 * A dialog button listener whose onClick body is empty, so pressing the button runs no code of its
 * own.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final DialogHost host;

    NoOpDialogClickListener(DialogHost dialogCallBack) {
        this.host = dialogCallBack;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
