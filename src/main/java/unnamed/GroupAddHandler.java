/*
 * Runs when message code 1 arrives, which GroupCreateSuccessTask posts once the chat group exists.
 * It then registers that group with the app's own server through Api.addGroup, and the reply goes
 * to the activity's apiCallBack.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupAdd2Activity;

public final class GroupAddHandler extends Handler {
    final ChatGroupAdd2Activity activity;

    public GroupAddHandler(ChatGroupAdd2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are ignored, and a null group sends nothing.
        if (msg.what == 1) {
            if (activity.group != null) {
                Api api = new Api(activity.apiCallBack, activity.mApp);
                // Sends the name, the description, the chat group's id, the same 200 passed to
                // createPublicGroup, and the uploaded photo path.
                api.addGroup(activity.groupName, activity.groupDesc, activity.group.getGroupId(), 200, activity.photoPath);
            }
        }
    }
}
