/*
 * Opens the change-phone screen from the account screen. It uses an explicit Intent built on
 * mContext with no extras, and the account activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserChangePhoneActivity;

public final class OpenChangePhoneClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    public OpenChangePhoneClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, UserChangePhoneActivity.class);
        activity.startActivity(intent);
    }
}
