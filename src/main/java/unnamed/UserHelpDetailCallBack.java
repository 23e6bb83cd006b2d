/*
 * Shows one help entry. A successful reply is parsed as HelpType, and its content is wrapped by
 * UserHelpDetailActivity.wrapHtml and loaded into the web view. A failure shows the server's
 * message. The loading layout is dismissed in both paths.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.HelpType;
import com.zallenor.app.xiang.UserHelpDetailActivity;

public final class UserHelpDetailCallBack extends CallBack {
    final UserHelpDetailActivity activity;

    public UserHelpDetailCallBack(UserHelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        // A null parse result loads nothing. Any exception, whether from parsing or from loading,
        // is printed and swallowed, so the dismiss below still runs.
        try {
            HelpType data = gson.fromJson(response, HelpType.class);
            if (data != null) {
                activity.webView.loadData(UserHelpDetailActivity.wrapHtml(data.content), "text/html; charset=utf-8", "utf-8");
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
