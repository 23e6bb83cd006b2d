/*
 * Opens the post-publishing screen for a signed-in user. A signed-out user sees the sign-in prompt
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;
import com.zallenor.app.chat.SaidReleaseActivity;

public final class ReleaseClickListener implements View.OnClickListener {
	
	final ChatNearActivity activity;


    public ReleaseClickListener(ChatNearActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // Unlike ReleaseSaidClickListener, this path leaves resumeState and the float view
        // unchanged.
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
