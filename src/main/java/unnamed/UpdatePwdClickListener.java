/*
 * Click handler on the account screen that opens UserUpdatePwdActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserUpdatePwdActivity;

/**
 * 修改密码
 * 
 */
public final class UpdatePwdClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 修改密码
     */
    public UpdatePwdClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //修改密码页面
        Intent intent = new Intent(activity.mContext, UserUpdatePwdActivity.class);
        // No extras are passed, and the account screen is not finished, so it stays in the back
        // stack.
        activity.startActivity(intent);
    }
}
