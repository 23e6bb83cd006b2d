/*
 * Callback for liking an entry in a ChatNearSaidList: failure shows the server message, while
 * success shows a fixed notice without changing any rows.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList;

public final class LikeCallBack extends CallBack {

    final ChatNearSaidList list;

    public LikeCallBack(ChatNearSaidList chatnearsaidlist)
    {
        super();
        list = chatnearsaidlist;
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        list.showMessage(s);
    }

    public final void onSuccess(String s)
    {
        list.showMessage("\u70B9\u8D5E\u6210\u529F");
    }
}
