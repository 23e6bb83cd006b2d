/*
 * Handles the server's reply to dissolving a group. On success it announces the change, tells the
 * user and closes the group screen. On failure it leaves the handling to the base CallBack.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class DeleteGroupCallBack extends CallBack
{
	final ChatGroupViewActivity activity;
	public DeleteGroupCallBack(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}
	
    public final void onSuccess(String response)
    {
        // Broadcasting DELGROUP first lets listening screens, such as ChatNearReceiver, refresh
        // their group lists before this screen finishes.
        activity.sendBroadcast("com.zallenor.DELGROUP");
        activity.showMessage("群组已解散");
        activity.finish();
    }

    public final void onFailure(String response)
    {
        super.onFailure(response);
    }
}
