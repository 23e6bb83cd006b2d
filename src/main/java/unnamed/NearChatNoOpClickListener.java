/*
 * Click listener tied to a ChatNearList whose onClick does nothing, for views that should ignore
 * clicks.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ChatNearList;

public final class NearChatNoOpClickListener
    implements android.view.View.OnClickListener {

    final ChatNearList list;

    public NearChatNoOpClickListener(ChatNearList chatnearlist)
    {
        list = chatnearlist;
    }

    public final void onClick(View view)
    {
    }
}
