/*
 * Opens the profile screen of the group's owner from the group detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatGroupViewActivity;
import com.zallenor.app.chat.ChatNearViewActivity;

public final class NearUserClickListener implements View.OnClickListener {
	
	final ChatGroupViewActivity activity;
    public NearUserClickListener(ChatGroupViewActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, ChatNearViewActivity.class);
        // u_uuid is the field GroupInfoCallBack compares with currentUserUuid to decide ownership,
        // so this always opens the owner's profile and not a member's.
        intent.putExtra("uuid", this.activity.groupType.u_uuid);
        activity.mActivity.startActivity(intent);
    }
}
