/*
 * Loads server-supplied HTML into the share process screen. A successful reply is parsed as
 * AuthType JSON, and its content is wrapped by ShareProcessActivity.wrapHtml and shown in the web
 * view. A failure shows the server's message. The loading layout is dismissed in both paths.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.AuthType;
import com.zallenor.app.xiang.ShareProcessActivity;

public final class ShareProcessCallBack extends CallBack {
    final ShareProcessActivity activity;

    public ShareProcessCallBack(ShareProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            AuthType data = gson.fromJson(response, AuthType.class);
            // Gson returns null for empty input, so nothing is loaded then. Malformed JSON is
            // caught, which also leaves the page unchanged.
            if (data != null) {
                activity.webView.loadData(ShareProcessActivity.wrapHtml(data.content), "text/html; charset=utf-8", "utf-8");
            }
        } catch (JsonSyntaxException e) {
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
