/*
 * Runs when the user confirms clearing on the comment list screen. It hides the confirmation
 * layout and then, by shopPage, either warns that the current list is empty or sends one delete
 * request whose reply goes to clearCollectCallBack, which refreshes the list. Pages 1 and 2 send
 * the loaded items' ids with type 1 or 2, and page 3 calls goodCollectDelAll without ids.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserCommentListActivity;

public final class ConfirmClearCommentClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public ConfirmClearCommentClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The layout is hidden first, so the dialog closes even when the list is empty and the
        // method returns early.
        activity.headerLayout.setVisibility(View.GONE);
        if (activity.shopPage == 1) {//全部商家
            if (activity.shopItems.size() == 0) {
                activity.showMessage("没有要清空的商家");
                return;
            } else {
                String ids = "";
                // Joins the ids with commas and no trailing comma: ids 5, 8 and 13 give "5,8,13".
                // The last item is appended bare, and then the loop breaks.
                for (int i = 0; i < activity.shopItems.size(); i++) {
                    if (i == activity.shopItems.size() - 1) {
                        ids += activity.shopItems.get(i).id;
                        break;
                    }
                    ids += activity.shopItems.get(i).id + ",";
                }
                new Api(activity.clearCollectCallBack, activity.mApp).delCollect(ids, 1);
            }
        } else if (activity.shopPage == 2) { //全部宝贝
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
                new Api(activity.clearCollectCallBack, activity.mApp).delCollect(ids, 2);
            }
        } else if (activity.shopPage == 3) {//商品
            if (activity.goodsItems2.size() == 0) {
                activity.showMessage("没有要清空的商品");
                return;
            } else {
                new Api(activity.clearCollectCallBack, activity.mApp).goodCollectDelAll();
            }
        }
    }
}
