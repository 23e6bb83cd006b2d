package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.other.OtherListActivity;

/**
 * Back button of the nearby-chat screen or of the shop list; either way the screen closes with no
 * result set.
 */
public final class BackClickListener implements View.OnClickListener {
	final ChatNearActivity activity;
	final OtherListActivity otherListActivity;

    public BackClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
		this.otherListActivity = null;
	}

    public BackClickListener(OtherListActivity activity) {
        this.activity = null;
        this.otherListActivity = activity;
    }

    public final void onClick(View view)
    {
        if (this.otherListActivity != null) {
            this.otherListActivity.finish();
            return;
        }
        // Finishes mActivity, which need not be the same object as activity.
        this.activity.mActivity.finish();
    }
}
