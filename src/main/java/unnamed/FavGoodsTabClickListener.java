/*
 * Switches the favourites screen to its second tab. It selects only goodsTabButton, shows only
 * goodsLayout and sets pageType 2, which the clear listeners and ClearFavCallBack map to
 * goodsItems and goodsList.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavGoodsList;
import com.zallenor.app.user.UserFavListActivity;

public final class FavGoodsTabClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public FavGoodsTabClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shopTabButton.setSelected(false);
        activity.goodsTabButton.setSelected(true);
        activity.goods2TabButton.setSelected(false);
        activity.shopLayout.setVisibility(View.GONE);
        activity.goodsLayout.setVisibility(View.VISIBLE);
        activity.goods2Layout.setVisibility(View.GONE);
        activity.pageType = 2;
        // goodsList is built on the first click only, and later clicks reuse it without reloading.
        if (activity.goodsList == null) {
            activity.goodsList = new FavGoodsList(UserFavListActivity.getGoodsListView(activity), activity);
        }
    }
}
