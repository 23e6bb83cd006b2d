/*
 * Click handler bound to one ChatNearActivity. A click sets its public mineLayout to GONE, so the
 * layout also stops taking space.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

/**
 * Cancel button of the mine layout: hides it without opening anything.
 */
public final class ChatNearCancelListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearCancelListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mineLayout.setVisibility(View.GONE);
    }
}
