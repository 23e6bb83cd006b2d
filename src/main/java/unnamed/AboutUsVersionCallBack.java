/*
 * Handles the reply to a version check by parsing the JSON into a Version and storing it on the
 * activity. It then either reveals the update layout or shows a message that the app is already up
 * to date. On a request failure the failure message is shown to the user.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.Version;
import com.zallenor.app.user.AboutusActivity;

public final class AboutUsVersionCallBack extends CallBack {
    final AboutusActivity activity;

    public AboutUsVersionCallBack(AboutusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // Kept on the activity so AboutUsUpdateClickListener can later read its download URL.
            activity.versionInfo = gson.fromJson(result, Version.class);
            // Only a server version newer than the installed one shows the update layout.
            if (VersionCallBack.isNewer(activity.versionInfo.version, AboutusActivity.getVersionName(activity))) {
                AboutusActivity.getUpdateLayout(activity).setVisibility(View.VISIBLE);
            } else {
                activity.showMessage("当前应用已是最新版本");
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged: no message is shown and the update layout keeps its
            // current visibility.
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
    }
}
