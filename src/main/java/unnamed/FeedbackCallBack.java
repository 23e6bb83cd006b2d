/*
 * Handles the server reply to a feedback submission. On success it confirms to the user and closes
 * the screen. On failure it shows the server's message and keeps the screen open. The loading
 * layout is dismissed in both paths.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.AuthType;
import com.zallenor.app.xiang.FeedBackActivity;

public final class FeedbackCallBack extends CallBack {
    final FeedBackActivity activity;

    public FeedbackCallBack(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            // The parsed value is discarded; parsing only decides whether the success message
            // appears. A syntax error skips the message, but the activity still finishes.
            gson.fromJson(response, AuthType.class);
            activity.showMessage("意见提交成功！");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        activity.finish();
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
        activity.showMessage(response);
        activity.dismissLoadingLayout();
    }
}
