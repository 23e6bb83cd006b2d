/*
 * Click handler for the verification entry on the account screen; it reads the status text in
 * tvPhone to decide between opening UserIdentifyActivity and showing a message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserIdentifyActivity;

/**
 * 进入认证页面
 * 
 */
public final class IdentifyClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 进入认证页面
     */
    public IdentifyClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String s = activity.tvPhone.getText().toString();
        // These are the strings AuthStatusCallBack writes. Any other text, including the
        // unverified label or an empty field, opens the verification page.
        if (s.equals("审核中")) {
            activity.showMessage("审核中...");
        } else if (s.equals("已认证")) {
            activity.showMessage("审核已通过，如需修改请联系客服");
        } else {
            // 转向实名认证页面
            Intent intent = new Intent(activity.mContext, UserIdentifyActivity.class);
            activity.startActivity(intent);
        }
    }
}
