/*
 * Validates and sends feedback. Empty text shows a prompt and sends nothing. Otherwise it shows a
 * loading layout and calls Api.feedback; the reply arrives through the activity's callBack20.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.xiang.FeedBackActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    public FeedbackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = activity.feedbackEdit.getText().toString();
        // Only zero length is rejected, so text made only of spaces is still sent.
        if (content.length() == 0) {
            activity.showMessage("请输入您的反馈意见");
        } else {
            activity.showLoadingLayout("正在提交，请稍后...");
            Api api = new Api(activity.callBack20, activity.mApp);
            api.feedback(content);
        }
    }
}
