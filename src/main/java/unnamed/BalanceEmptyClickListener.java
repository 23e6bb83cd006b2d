/*
 * Click listener that holds a YList; its onClick takes no action and changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.YList;

public final class BalanceEmptyClickListener implements View.OnClickListener {
    final YList list;

    public BalanceEmptyClickListener(final YList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
    }
}
