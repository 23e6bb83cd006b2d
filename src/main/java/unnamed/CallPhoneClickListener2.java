/*
 * Dialog button handler that places a phone call by building a tel: URI from the stored number and
 * starting an ACTION_CALL intent from the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zallenor.app.widget.FLActivity;

public final class CallPhoneClickListener2 implements DialogInterface.OnClickListener {
    final FLActivity activity;

    private final String phone;

    public CallPhoneClickListener2(FLActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any exception thrown while starting the call is printed and swallowed, so the user sees
        // no error.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            activity.mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
