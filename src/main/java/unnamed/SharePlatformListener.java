/*
 * Receives ShareSDK results for the invite screen. A completed share goes to the activity's
 * handlePlatformResult along with qrHandlerCallback. An error only prints its stack trace, and a
 * cancel triggers no action.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.zallenor.app.user.MyFriendSearchActivity;

import java.util.HashMap;

public final class SharePlatformListener implements PlatformActionListener {
    final MyFriendSearchActivity activity;

    public SharePlatformListener(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // 打印错误信息,print the error msg
        throwable.printStackTrace();
        String tag = activity.TAG;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        String tag = activity.TAG;
        // Passes the platform, the action code and the result map through unchanged.
        activity.handlePlatformResult(platform, action, result, activity.qrHandlerCallback);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        String tag = activity.TAG;
    }
}
