/*
 * When the user is logged in, toggles the shop's collected state; otherwise it shows buttonBar.
 * The button's selected state flips first, then the matching request is sent with the shop uuid
 * and the number 2.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.other.OtherShopViewActivity;

public final class CollectToggleClickListener2 implements View.OnClickListener {
    final OtherShopViewActivity activity;

    public CollectToggleClickListener2(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged() == true) {
            // Selected means collected, so a tap on a selected button sends cancelCollect through
            // favCallBack; otherwise it sends collectAction through nearbyCallBack.
            if (this.activity.collectButton.isSelected()) {
                this.activity.collectButton.setSelected(false);
                new Api(this.activity.favCallBack, this.activity.mApp).cancelCollect(this.activity.shopType.uuid, 2);
            } else {
                this.activity.collectButton.setSelected(true);
                new Api(this.activity.nearbyCallBack, this.activity.mApp).collectAction(this.activity.shopType.uuid, 2);
            }
            // Disabling blocks a second request until a response handler re-enables the button.
            this.activity.collectButton.setEnabled(false);
            return;
        }
        this.activity.buttonBar.setVisibility(View.VISIBLE);
    }
}
