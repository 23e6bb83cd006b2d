package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

public final class BackClickListener implements View.OnClickListener {
	final ChatNearActivity activity;
    public BackClickListener(ChatNearActivity activity)
	{
		super();
		this.activity = activity;
		
	}

    public final void onClick(View view)
    {
        // Finishes mActivity, which need not be the same object as activity.
        this.activity.mActivity.finish();
    }
}
