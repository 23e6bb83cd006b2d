/*
 * Click listener that holds a UserPointList; its onClick takes no action and changes no state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.UserPointList;

public final class PointEmptyClickListener implements View.OnClickListener {
    final UserPointList list;

    public PointEmptyClickListener(final UserPointList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
    }
}
