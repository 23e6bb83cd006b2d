/*
 * Retry button for a failed shop-info load. It resets the loading layout, shows it again with a
 * loading message, and reissues getShopInfo for the same shop id with the activity's stored
 * shopInfoCallBack, so the reply lands in ShopInfoCallBack again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.widget.FLActivity;

final class ShopInfoRetryListener implements View.OnClickListener {

    final ShopInfoCallBack parent;

    ShopInfoRetryListener(ShopInfoCallBack shopInfoCallBack) {
        this.parent = shopInfoCallBack;
    }

    public final void onClick(View view) {
        ((FLActivity) this.parent.activity.mActivity).dismissLoadingLayout();
        ((FLActivity) this.parent.activity.mActivity).showLoadingLayout("努力加载中...");
        new Api(this.parent.activity.shopInfoCallBack, this.parent.activity.mApp).getShopInfo(this.parent.activity.shopId, 301);
    }
}
