/*
 * Click handler with an empty onClick, so a tap on a view that carries it has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.View2Activity;

public final class ShopEmptyClickListener implements View.OnClickListener {

    final View2Activity activity;

    public ShopEmptyClickListener(View2Activity view2Activity) {
        this.activity = view2Activity;
    }

    public final void onClick(View view) {
    }
}
