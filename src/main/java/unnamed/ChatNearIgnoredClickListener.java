/*
 * Click handler for a ChatNearActivity whose onClick is empty; setting it on a view makes clicks
 * there do nothing.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

public final class ChatNearIgnoredClickListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearIgnoredClickListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ignored
    }
}
