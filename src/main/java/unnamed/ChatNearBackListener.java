/*
 * Click handler bound to one ChatNearActivity. A click calls finish on it, so the screen closes
 * with no check or prompt.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

/**
 * Back button of the chat hub: closes it.
 */
public final class ChatNearBackListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearBackListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
