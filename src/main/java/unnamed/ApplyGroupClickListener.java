/*
 * Handles the join button on the group detail screen. A signed-in user is sent to the application
 * screen with the group's id. A signed-out user gets a two-button dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupApplyActivity;
import com.zallenor.app.chat.ChatGroupViewActivity;

public final class ApplyGroupClickListener implements View.OnClickListener
{
	final ChatGroupViewActivity activity;
	public ApplyGroupClickListener(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}
    public final void onClick(View view)
    {
        if (this.activity.mApp.isLogged())
        {
            Intent intent = new Intent(this.activity.mContext, ChatGroupApplyActivity.class);
            // group_id comes from groupType, which GroupInfoCallBack fills once the group info has
            // loaded.
            intent.putExtra("group_id", this.activity.groupType.group_id);
            this.activity.mActivity.startActivity(intent);
        } else
        {
            // The four strings are passed to showDialog in the order it declares for its text
            // parameters.
            this.activity.showDialog("\u53CB\u60C5\u63D0\u793A", "\u767B\u5F55\u540E\u624D\u80FD\u7533\u8BF7", "\u7A0D\u540E\u518D\u8BF4", "\u7ACB\u5373\u767B\u5F55");
        }
    }
}
