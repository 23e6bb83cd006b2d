/*
 * Switches the comment list screen to its goods tab by swapping tab selection and layout
 * visibility. It then records shopPage 3, which ConfirmClearCommentClickListener and
 * ClearCollectCallBack map to goodsItems2 and goodsList2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.user.UserCommentListActivity;

public final class CommentGoodsTabClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public CommentGoodsTabClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.goodsTabButton.setSelected(true);
        activity.shopTabButton.setSelected(false);
        activity.shopLayout.setVisibility(View.GONE);
        activity.goodsLayout.setVisibility(View.VISIBLE);
        activity.shopPage = 3;
        // The list is built on the first click only, and later clicks reuse it.
        if (activity.goodsList2 == null) {
            activity.goodsList2 = new FavGoodsList2(UserCommentListActivity.getGoodsListView(activity), activity);
        }
    }
}
