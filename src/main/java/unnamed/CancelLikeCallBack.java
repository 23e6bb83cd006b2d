/*
 * Callback for undoing a like in a ChatNearSaidList: failure shows the server message, while
 * success shows a fixed notice and leaves the list rows unchanged.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList;

public final class CancelLikeCallBack extends CallBack {

    final ChatNearSaidList list;

    public CancelLikeCallBack(ChatNearSaidList chatnearsaidlist)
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
        list.showMessage("\u53D6\u6D88\u70B9\u8D5E");
    }
}
