/*
 * Publishes a post from the floating button. It hides the float view and records resumeState 1,
 * then opens the publishing screen or shows the sign-in prompt.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.SaidReleaseActivity;

public final class ReleaseSaidClickListener implements View.OnClickListener{
	
	final ChatNearActivity activity;

    public ReleaseSaidClickListener(ChatNearActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ChatNearActivity.getFloatView(activity).setVisibility(View.GONE);
        // Both steps run before the sign-in check, so they happen even when the user only sees the
        // prompt.
        activity.resumeState = 1;
        if (activity.mApp.isLogged())
        {
            Intent intent = new Intent(activity.mContext, SaidReleaseActivity.class);
            activity.startActivity(intent);
        } else
        {
            activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
