/*
 * Logout handler on the account screen. It broadcasts an unbind request carrying the push token,
 * clears the stored token, uuid and nick preferences, broadcasts a user-out event and logs the app
 * out. It then opens the sign-in screen and finishes itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserAcountActivity;
import com.zallenor.app.user.UserSigninActivity;

/**
 * 退出登录
 * 
 */
public final class LogoutClickListener implements View.OnClickListener {
    final UserAcountActivity activity;

    /**
     * 退出登录
     */
    public LogoutClickListener(UserAcountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //停止推送服务
        Intent push = new Intent();
        push.setAction("com.zallenor.unbindpush");
        // setPackage limits delivery of this broadcast to receivers inside this app.
        push.setPackage(activity.getPackageName());
        // The token is fetched here, before the stored token preference is overwritten below.
        push.putExtra("zallenor.intent.extra.push.token", activity.mApp.getToken());
        activity.sendBroadcast(push);
        // 清除缓存
        activity.mApp.setPreference("local.zallenor.token", "");
        activity.mApp.setPreference("local.zallenor.uuid", null);
        activity.mApp.setPreference("local.zallenor.nick", null);
        activity.sendBroadcast("zallenor.user.out");
        activity.mApp.logout();
        // 转向登陆页面
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserSigninActivity.class);
        activity.mActivity.startActivity(intent);
        activity.finish();
    }
}
