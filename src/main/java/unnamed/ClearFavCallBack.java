/*
 * Handles the reply to a clear request from ConfirmClearFavClickListener on the favourites screen.
 * On success it shows a message and restarts loading of the list that pageType marks as current,
 * so the cleared entries go away. On failure it shows the server text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.user.UserFavListActivity;

public final class ClearFavCallBack extends CallBack {
    final UserFavListActivity activity;

    public ClearFavCallBack(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.showMessage("清空收藏成功");
            // pageType 1 means shopList, 2 means goodsList and 3 means goodsList2. Each list is
            // created only when its tab is first clicked, so a null list is skipped.
            if (activity.pageType == 1) {
                if (activity.shopList != null) {
                    activity.shopList.refreshStart();
                }
            } else if (activity.pageType == 2) {
                if (activity.goodsList != null) {
                    activity.goodsList.refreshStart();
                }
            } else if (activity.pageType == 3) {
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
