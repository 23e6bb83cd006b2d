/*
 * Starts a version check when tapped by building an Api with the activity's shared versionCallBack
 * and app object and calling version(1). The reply arrives in that callback.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.AboutusActivity;

public final class AboutUsVersionCheckClickListener implements View.OnClickListener {
    final AboutusActivity activity;

    public AboutUsVersionCheckClickListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 检查版本
        new Api(activity.versionCallBack, activity.mApp).version(1);
    }
}
