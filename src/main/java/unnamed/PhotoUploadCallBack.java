/*
 * Receives the photo upload result for ChatGroupAdd1Activity. On success it parses the JSON into
 * MsgType and keeps its photo value in photoPath for the next step; on failure it hides the
 * progress indicator and shows the server message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupAdd1Activity;
import com.zallenor.app.type.MsgType;

public final class PhotoUploadCallBack extends CallBack {
    final ChatGroupAdd1Activity activity;

    public PhotoUploadCallBack(ChatGroupAdd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();

        try {
            // Malformed JSON, or an empty body that yields null, throws and is caught below,
            // leaving photoPath unchanged.
            MsgType data = gson.fromJson(t, MsgType.class);
            activity.photoPath = data.photo;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
        activity.dismissProgress();
        activity.showMessage(strMsg);
    }
}
