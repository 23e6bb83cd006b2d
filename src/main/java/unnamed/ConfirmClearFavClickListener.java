/*
 * Runs when the user confirms clearing on the favourites screen. It hides the confirmation layout
 * and then, by pageType, either warns that the current list is empty or sends one delete request
 * answered in clearFavCallBack, which refreshes the list. Pages 1 and 2 send the loaded ids with
 * type 1 or 2, and page 3 deletes all goods without ids.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserFavListActivity;

public final class ConfirmClearFavClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public ConfirmClearFavClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The layout is hidden before the checks, so the dialog also closes on the early returns
        // for an empty list.
        activity.headerLayout.setVisibility(View.GONE);
        if (activity.pageType == 1) {//全部商家
            if (activity.shopItems.size() == 0) {
                activity.showMessage("没有要清空的商家");
                return;
            } else {
                String ids = "";
                // Builds a comma-separated id list without a trailing comma: ids 4 and 9 give
                // "4,9", and a single id 4 gives "4".
                for (int i = 0; i < activity.shopItems.size(); i++) {
                    if (i == activity.shopItems.size() - 1) {
                        ids += activity.shopItems.get(i).id;
                        break;
                    }
                    ids += activity.shopItems.get(i).id + ",";
                }
                new Api(activity.clearFavCallBack, activity.mApp).delCollect(ids, 1);
            }
        } else if (activity.pageType == 2) { //全部宝贝
            if (activity.goodsItems.size() == 0) {
                activity.showMessage("没有要清空的宝贝");
                return;
            } else {
                String ids = "";
                for (int i = 0; i < activity.goodsItems.size(); i++) {
                    if (i == activity.goodsItems.size() - 1) {
                        ids += activity.goodsItems.get(i).id;
                        break;
                    }
                    ids += activity.goodsItems.get(i).id + ",";
                }
                new Api(activity.clearFavCallBack, activity.mApp).delCollect(ids, 2);
            }
        } else if (activity.pageType == 3) {//商品
            if (activity.goodsItems2.size() == 0) {
                activity.showMessage("没有要清空的商品");
                return;
            } else {
                new Api(activity.clearFavCallBack, activity.mApp).goodCollectDelAll();
            }
        }
    }
}
