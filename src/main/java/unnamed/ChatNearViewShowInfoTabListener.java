/*
 * Switches the first profile screen to its photo section. The two tab labels take the reverse
 * colour resources of the said-tab handler, photoLayout is shown and saidLayout is hidden.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;

public final class ChatNearViewShowInfoTabListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewShowInfoTabListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chatButtonText.setTextColor(activity.getResources().getColor(2131361807));
        activity.addFriendText.setTextColor(activity.getResources().getColor(2131361815));
        activity.photoLayout.setVisibility(View.VISIBLE);
        activity.saidLayout.setVisibility(View.GONE);
    }
}
