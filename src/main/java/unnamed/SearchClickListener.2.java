package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.user.MyFriendSearchActivity;

public final class SearchClickListener implements View.OnClickListener
{
	final ChatNearActivity activity;
    public SearchClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
	}

    public final void onClick(View view)
    {
        // Opens search with no login check.
        Intent intent = new Intent(activity.mContext, MyFriendSearchActivity.class);
        activity.startActivity(intent);
    }
}
