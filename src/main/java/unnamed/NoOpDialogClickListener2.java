/*
 * Dialog button listener that does nothing when pressed. The dialog's own default handling, such
 * as dismissing after a standard button press, still applies.
 */
package unnamed;

import android.content.DialogInterface;

import com.zallenor.app.widget.FLActivity;

public final class NoOpDialogClickListener2 implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public NoOpDialogClickListener2(FLActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int ingore) {
        // Do nothing
    }
}
