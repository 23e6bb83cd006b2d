/*
 * Click listener tied to a ChatNearSaidList whose onClick does nothing, for views that should
 * ignore clicks.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ChatNearSaidList;

public final class SaidNoOpClickListener
    implements android.view.View.OnClickListener {

    final ChatNearSaidList list;

    public SaidNoOpClickListener(ChatNearSaidList chatnearsaidlist)
    {
        list = chatnearsaidlist;
    }

    public final void onClick(View view)
    {
    }
}
