/*
 * Opens the pay password screen from the account screen. It uses an explicit Intent built on
 * mContext with no extras, and the account activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class OpenSetPayPasswordClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    public OpenSetPayPasswordClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, UserSetpaypwdActivity.class);
        activity.startActivity(intent);
    }
}
