/*
 * Shows the user agreement. On success the reply is parsed as AuthType and its content is loaded
 * into the web view as-is, without wrapping. On failure the server's message is shown. The loading
 * layout is dismissed either way.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.AuthType;
import com.zallenor.app.xiang.UserAgreementActivity;

public final class UserAgreementCallBack extends CallBack {
    final UserAgreementActivity activity;

    public UserAgreementCallBack(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        // Catches any Exception, not only JSON errors, so a failure inside loadData is also
        // printed and the code continues to the dismiss.
        try {
            AuthType data = gson.fromJson(response, AuthType.class);
            if (data != null) {
                activity.webView.loadData(data.content, "text/html; charset=utf-8", "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.showMessage(msg);
        activity.dismissLoadingLayout();
    }
}
