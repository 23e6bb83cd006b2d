/*
 * Click listener tied to a TabNearList; on click it reads the view's tag, which must be a non-null
 * Integer, or the cast or unboxing throws.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.TabNearList;

public final class FoodItemClickListener implements View.OnClickListener {
    final TabNearList list;

    public FoodItemClickListener(final TabNearList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ((Integer)view.getTag()).intValue();
    }
}
