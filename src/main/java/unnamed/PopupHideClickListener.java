/*
 * Hides buttonBar, which the collect, order and share listeners show when the user is not logged
 * in.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;

public final class PopupHideClickListener implements View.OnClickListener {
    final OtherShopViewActivity activity;

    public PopupHideClickListener(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.buttonBar.setVisibility(View.GONE);
    }
}
