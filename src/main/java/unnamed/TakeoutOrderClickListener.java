/*
 * Click handler for ordering from TakeoutSelectMenuActivity: with nothing selected it shows a
 * fixed prompt, and otherwise it opens TakeoutActivity carrying the selection.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.TakeoutActivity;
import com.zallenor.app.food.TakeoutSelectMenuActivity;

public final class TakeoutOrderClickListener
    implements android.view.View.OnClickListener {

    final TakeoutSelectMenuActivity activity;

    public TakeoutOrderClickListener(TakeoutSelectMenuActivity takeoutselectmenuactivity)
    {
        activity = takeoutselectmenuactivity;
    }

    public final void onClick(View view)
    {
        if (activity.selectedMenus.size() == 0)
        {
            activity.showMessage("\u8BF7\u9009\u62E9\u83DC\u5355");
        } else
        {
            android.content.Intent intent = new Intent();
            intent.setClass(activity.mActivity, TakeoutActivity.class);
            // The whole selection goes as the "foodselect" extra, with the activity's uuid and
            // name as "uuid" and "s_name".
            intent.putExtra("foodselect", activity.selectedMenus);
            intent.putExtra("uuid", activity.uuid);
            intent.putExtra("s_name", activity.name);
            activity.mActivity.startActivity(intent);
        }
    }
}
