/*
 * Click handler on the account screen that opens UserInfoEditActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserInfoEditActivity;

/**
 * 编辑页面
 * 
 */
public final class UserInfoEditClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 编辑页面
     */
    public UserInfoEditClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No extras are passed, and the account screen is not finished, so back returns to it.
        Intent intent = new Intent(activity.mContext, UserInfoEditActivity.class);
        activity.startActivity(intent);
    }
}
