/*
 * Sends the trimmed nickname from ChatGroupNickActivity to the app server for groupUuid, with the
 * result going to updateNickCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupNickActivity;

public final class NickSaveClickListener implements View.OnClickListener {
    final ChatGroupNickActivity activity;

    public NickSaveClickListener(ChatGroupNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String nickStr = activity.nickEditText.getText().toString().trim();
        // A blank input is sent as an empty string rather than being refused.
        String groupNick = TextUtils.isEmpty(nickStr) ? "" : nickStr;
        Api api = new Api(activity.updateNickCallBack, activity.mApp);
        api.updateFriendNick(activity.groupUuid, groupNick);
    }
}
