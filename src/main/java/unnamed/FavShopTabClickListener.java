/*
 * Switches the favourites screen to its first tab. It selects only shopTabButton, shows only
 * shopLayout and sets pageType 1, which the clear listeners and ClearFavCallBack map to shopItems
 * and shopList.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.FavShopList;
import com.zallenor.app.user.UserFavListActivity;

public final class FavShopTabClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public FavShopTabClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shopTabButton.setSelected(true);
        activity.goodsTabButton.setSelected(false);
        activity.goods2TabButton.setSelected(false);
        activity.shopLayout.setVisibility(View.VISIBLE);
        activity.goodsLayout.setVisibility(View.GONE);
        activity.goods2Layout.setVisibility(View.GONE);
        activity.pageType = 1;
        // shopList is built on the first click only, and later clicks reuse it.
        if (activity.shopList == null) {
            activity.shopList = new FavShopList(UserFavListActivity.getShopListView(activity), activity);
        }
    }
}
