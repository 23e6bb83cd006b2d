/*
 * When the user is logged in, starts SubOrderActivity with the shop object, its s_uuid, the shop
 * name and the type; otherwise it shows buttonBar instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.other.SubOrderActivity;

public final class OrderClickListener2 implements View.OnClickListener {
    final OtherShopViewActivity activity;

    public OrderClickListener2(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged() == true) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, SubOrderActivity.class);
            intent.putExtra("otherShopType", this.activity.shopType);
            // The "uuid" extra is filled from s_uuid, not from the uuid field used for collecting
            // and sharing.
            intent.putExtra("uuid", this.activity.shopType.s_uuid);
            intent.putExtra("s_name", this.activity.shopName);
            intent.putExtra("type", this.activity.type);
            this.activity.mActivity.startActivity(intent);
            return;
        }
        this.activity.buttonBar.setVisibility(View.VISIBLE);
    }
}
