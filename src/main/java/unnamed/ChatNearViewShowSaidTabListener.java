/*
 * Switches the first profile screen to its said section, the reverse of the info-tab handler. The
 * two tab labels swap colour resources, photoLayout is hidden and saidLayout is shown.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.ChatNearSaidList;

public final class ChatNearViewShowSaidTabListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewShowSaidTabListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chatButtonText.setTextColor(activity.getResources().getColor(2131361815));
        activity.addFriendText.setTextColor(activity.getResources().getColor(2131361807));
        activity.photoLayout.setVisibility(View.GONE);
        activity.saidLayout.setVisibility(View.VISIBLE);

        // The said list is built only on first open, from the stored latitude and longitude and
        // the viewed user's uuid. Later opens keep the existing list without refreshing it, and
        // the receiver may already have built it.
        if (activity.saidList == null) {
            activity.saidList = new ChatNearSaidList(activity.saidListView, activity, activity.mApp.getPreference("local.zallenor.lat"), activity.mApp.getPreference("local.zallenor.lng"), activity.nearInfo.uuid);
        }
    }
}
