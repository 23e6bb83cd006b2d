/*
 * Handles the reply to a clear request from ConfirmClearCommentClickListener on the comment list
 * screen. On success it shows a message and restarts loading of the list that shopPage marks as
 * current, so the cleared entries go away. On failure it shows the server text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserCommentListActivity;

public final class ClearCollectCallBack extends CallBack {
    final UserCommentListActivity activity;

    public ClearCollectCallBack(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.showMessage("清空收藏成功");
            // shopPage 1 means shopList, 2 means goodsList and 3 means goodsList2. The tab
            // listeners build each list only on its first click, so a null list has nothing to
            // refresh and is skipped.
            if (activity.shopPage == 1) {
                if (activity.shopList != null) {
                    activity.shopList.refreshStart();
                }
            } else if (activity.shopPage == 2) {
                if (activity.goodsList != null) {
                    activity.goodsList.refreshStart();
                }
            } else if (activity.shopPage == 3) {
                if (activity.goodsList2 != null) {
                    activity.goodsList2.refreshStart();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
    }
}
