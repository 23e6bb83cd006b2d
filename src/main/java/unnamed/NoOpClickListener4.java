/*
 * Click listener for the shop screen whose onClick does nothing; it only keeps a reference to the
 * activity.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;

public final class NoOpClickListener4 implements View.OnClickListener {
    final OtherShopViewActivity activity;

    public NoOpClickListener4(OtherShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
