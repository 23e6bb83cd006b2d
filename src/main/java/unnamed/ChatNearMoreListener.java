/*
 * Click handler of ChatNearActivity that checks the app's login state on every click. A user who
 * signs in later gets the mine layout on the next tap. Neither view is hidden here, so closing
 * them is left to other handlers.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

/**
 * More button of the search toolbar: shows the mine layout (create a group or cancel) to a
 * signed-in user, the sign-in view to anyone else.
 */
public final class ChatNearMoreListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearMoreListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mApp.isLogged()) {
            activity.mineLayout.setVisibility(View.VISIBLE);
        } else {
            activity.signView.setVisibility(View.VISIBLE);
        }
    }
}
