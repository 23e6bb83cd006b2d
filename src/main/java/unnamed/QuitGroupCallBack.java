/*
 * Handles the server's reply to leaving a group. On success it announces the change, shows a fixed
 * message and closes the group screen. On failure it defers to the base CallBack.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class QuitGroupCallBack extends CallBack {

	final ChatGroupViewActivity activity;
	public QuitGroupCallBack(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}
    public final void onSuccess(String response)
    {
        // DELGROUP is also what DeleteGroupCallBack sends, so listeners refresh their group lists
        // the same way for leaving and for dissolving a group.
        activity.sendBroadcast("com.zallenor.DELGROUP");
        activity.showMessage("退出群组");
        activity.finish();
    }

    public final void onFailure(String response)
    {
        super.onFailure(response);
    }
}
