/*
 * Click listener that holds a TakeoutMenuList; its onClick takes no action and changes no state at
 * all.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TakeoutMenuList;

public final class TakeoutEmptyClickListener implements View.OnClickListener {
    final TakeoutMenuList list;

    public TakeoutEmptyClickListener(final TakeoutMenuList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
    }
}
