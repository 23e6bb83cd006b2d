/*
 * When the update prompt is tapped, opens the download URL from the activity's versionInfo and
 * then hides the prompt; versionInfo is assigned in AboutUsVersionCallBack.onSuccess, so it must
 * be set before this runs.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.AboutusActivity;

public final class AboutUsUpdateClickListener implements View.OnClickListener {
    final AboutusActivity activity;

    public AboutUsUpdateClickListener(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 打开下载页面
        AboutusActivity.openUrl(activity, activity.versionInfo.url);
        // 消失
        AboutusActivity.getUpdateLayout(activity).setVisibility(View.GONE);
    }

}
