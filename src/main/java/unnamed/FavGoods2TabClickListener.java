/*
 * Switches the favourites screen to its third tab. It selects only goods2TabButton, shows only
 * goods2Layout and sets pageType 3, which the clear listeners and ClearFavCallBack map to
 * goodsItems2 and goodsList2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavGoodsList2;
import com.zallenor.app.user.UserFavListActivity;

public final class FavGoods2TabClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public FavGoods2TabClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shopTabButton.setSelected(false);
        activity.goodsTabButton.setSelected(false);
        activity.goods2TabButton.setSelected(true);
        activity.shopLayout.setVisibility(View.GONE);
        activity.goodsLayout.setVisibility(View.GONE);
        activity.goods2Layout.setVisibility(View.VISIBLE);
        activity.pageType = 3;
        // goodsList2 is built on the first click only, and later clicks reuse it without
        // reloading.
        if (activity.goodsList2 == null) {
            activity.goodsList2 = new FavGoodsList2(UserFavListActivity.getGoodsListView2(activity), activity);
        }
    }
}
