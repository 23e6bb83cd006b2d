/*
 * Shows a non-cancelable progress dialog with the given message. It reuses the holder's dialog
 * when one exists and otherwise creates one with holder.a as its context.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * 显示转菊花弹框
 *
 */
public final class ProgressDialogShower implements Runnable {
    final com.alipay.sdk.widget.a dialogHolder;
    final boolean cancelable;
    final DialogInterface.OnCancelListener cancelListener;
    final CharSequence message;

    public ProgressDialogShower(com.alipay.sdk.widget.a holder, CharSequence charSequence) {
        dialogHolder = holder;
        // The constructor fixes cancelable to false and sets no cancel listener, so only the
        // message differs between instances.
        cancelable = false;
        cancelListener = null;
        message = charSequence;
    }

    @Override
    public final void run() {
        if (dialogHolder.b == null) {
            dialogHolder.b = new ProgressDialog(dialogHolder.a);
        }
        dialogHolder.b.setCancelable(cancelable);
        dialogHolder.b.setOnCancelListener(cancelListener);
        dialogHolder.b.setMessage(message);
        // If show throws, the reference is cleared so the next run creates a fresh dialog instead
        // of reusing the failed one.
        try {
            dialogHolder.b.show();
        } catch (Exception e) {
            dialogHolder.b = null;
        }
    }
}
