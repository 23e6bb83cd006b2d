/*
 * Click handler that hides the activity's signView by setting it to GONE, which also frees the
 * space it took in the layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearActivity;

public final class ChatNearHideBannerListener implements View.OnClickListener {
    final ChatNearActivity activity;

    public ChatNearHideBannerListener(ChatNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.signView.setVisibility(View.GONE);
    }
}
