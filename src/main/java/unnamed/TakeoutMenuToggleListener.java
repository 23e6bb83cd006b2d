/*
 * Click handler that opens the takeout menu's sort panel: it swaps the toggle image's background
 * resource and makes sortContainer visible, and TableSortClickListener2 hides the panel again.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.TakeoutSelectMenuActivity;

public final class TakeoutMenuToggleListener
    implements android.view.View.OnClickListener {

    final TakeoutSelectMenuActivity activity;

    public TakeoutMenuToggleListener(TakeoutSelectMenuActivity takeoutselectmenuactivity)
    {
        activity = takeoutselectmenuactivity;
    }

    public final void onClick(View view)
    {
        activity.imageView.setBackgroundResource(2130838108);        activity.sortContainer.setVisibility(View.VISIBLE);
    }
}
