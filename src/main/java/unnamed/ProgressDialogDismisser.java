/*
 * Dismisses the holder's progress dialog when it exists and a() returns true, then clears the
 * reference.
 */
package unnamed;

/**
 * 取消转菊花弹框
 *
 */
public final class ProgressDialogDismisser implements Runnable {
    final com.alipay.sdk.widget.a dialogHolder;

    public ProgressDialogDismisser(com.alipay.sdk.widget.a holder) {
        dialogHolder = holder;
    }

    @Override
    public final void run() {
        try {
            if (dialogHolder.b != null && dialogHolder.a()) {
                dialogHolder.b.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // Clearing in finally means the next ProgressDialogShower run builds a new dialog,
            // even if dismiss threw.
            dialogHolder.b = null;
        }
    }
}
