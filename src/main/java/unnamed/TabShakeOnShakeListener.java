/*
 * Gate for shake events. A shake counts only while the app is in the foreground, canShake is true
 * and isShakeAllowed agrees. It then schedules ShakeVibrateTask 200 ms later and clears canShake.
 * Further shakes are ignored until TabShakeHandler receives a what == 1 message.
 */
package unnamed;

import android.os.Handler;

import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.widget.ShakeListener.OnShakeListener;

public final class TabShakeOnShakeListener implements OnShakeListener {
    final TabShakeActivity activity;

    public TabShakeOnShakeListener(TabShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShake() {
        // 判断是否为后台进程
        if (TabShakeActivity.isApplicationBroughtToBackground(activity
                .getApplicationContext())) {

        } else {
            if (activity.canShake) {
                if (TabShakeActivity.isShakeAllowed(activity)) {
                    new Handler().postDelayed(new ShakeVibrateTask(this), 200);
                    activity.canShake = false;
                }
            }
        }
    }

}
