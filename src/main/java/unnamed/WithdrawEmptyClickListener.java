/*
 * Click listener that holds a WithdarList; its onClick takes no action and changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.WithdarList;

public final class WithdrawEmptyClickListener implements View.OnClickListener {
    final WithdarList list;

    public WithdrawEmptyClickListener(final WithdarList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
    }
}
