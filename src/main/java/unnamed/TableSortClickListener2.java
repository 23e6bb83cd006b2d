/*
 * Click handler for one category in the takeout menu's sort list. It hides the sort panel, changes
 * the toggle image, shows the chosen category's name, and reloads the menu for that category's id.
 * The entry is looked up in items by the position fixed at construction.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.TakeoutSelectMenuActivity;
import com.zallenor.app.type.TableSort;

import java.util.ArrayList;

public final class TableSortClickListener2
    implements android.view.View.OnClickListener {

    final TakeoutSelectMenuActivity activity;
    private final ArrayList items;
    private final int position;

    public TableSortClickListener2(TakeoutSelectMenuActivity takeoutselectmenuactivity, ArrayList arraylist, int i)
    {
        activity = takeoutselectmenuactivity;
        items = arraylist;
        position = i;
    }

    public final void onClick(View view)
    {        activity.sortContainer.setVisibility(View.GONE);
        activity.imageView.setBackgroundResource(2130837535);
        activity.countView.setText(((TableSort)items.get(position)).name);
        // A sourceType of 2 fetches with getResFood and any other value with getTakeoutFood; both
        // report back to the activity's menuCallBack.
        if (activity.sourceType == 2)
            (new Api(activity.menuCallBack, activity.mApp)).getResFood(activity.uuid, ((TableSort)items.get(position)).id);
        else
            (new Api(activity.menuCallBack, activity.mApp)).getTakeoutFood(activity.uuid, ((TableSort)items.get(position)).id);
    }
}
