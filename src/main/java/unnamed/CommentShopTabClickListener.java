/*
 * Switches the comment list screen to its shop tab by swapping tab selection and layout
 * visibility. It records shopPage 1, which the clear listener and ClearCollectCallBack map to
 * shopItems and shopList.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavShopList;
import com.zallenor.app.user.UserCommentListActivity;

public final class CommentShopTabClickListener implements View.OnClickListener {
    final UserCommentListActivity activity;

    public CommentShopTabClickListener(UserCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shopTabButton.setSelected(true);
        activity.goodsTabButton.setSelected(false);
        activity.shopLayout.setVisibility(View.VISIBLE);
        activity.goodsLayout.setVisibility(View.GONE);
        activity.shopPage = 1;
        // The list is created on the first click only, and later clicks keep the existing one.
        if (activity.shopList == null) {
            activity.shopList = new FavShopList(UserCommentListActivity.getShopListView(activity), activity);
        }
    }
}
