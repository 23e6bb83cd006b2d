/*
 * Click listener tied to a ChatNearGroupList whose onClick does nothing, for views that should
 * ignore clicks.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ChatNearGroupList;

public final class NearGroupNoOpClickListener
    implements android.view.View.OnClickListener {

    final ChatNearGroupList list;

    public NearGroupNoOpClickListener(ChatNearGroupList chatneargrouplist)
    {
        list = chatneargrouplist;
    }

    public final void onClick(View view)
    {
    }
}
