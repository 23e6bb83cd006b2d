/*
 * Click handler for one nearby-chat row: it opens ChatNearViewActivity with the row's uuid as the
 * "uuid" extra. The intent is built on the list's mContext but started from mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.list.ChatNearList;
import com.zallenor.app.type.ChatNearType;

public final class NearChatItemClickListener
    implements android.view.View.OnClickListener {

    final ChatNearList list;
    private final ChatNearType.ChatNear near;

    public NearChatItemClickListener(ChatNearList chatnearlist, ChatNearType.ChatNear chatnear)
    {
        list = chatnearlist;
        near = chatnear;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(list.mContext, ChatNearViewActivity.class);
        intent.putExtra("uuid", near.uuid);
        list.mActivity.startActivity(intent);
    }
}
