/*
 * Callback for the category request on TakeoutSelectMenuActivity. Success puts an entry with id
 * "0" before the parsed categories, shows its name, fills the sort panel, then requests the menu
 * for category "0" through menuCallBack and drops the loading layout. Failure shows the message
 * and drops the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.food.TakeoutSelectMenuActivity;
import com.zallenor.app.type.TableSort;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TakeoutCategoryCallBack extends CallBack {

    final TakeoutSelectMenuActivity activity;

    public TakeoutCategoryCallBack(TakeoutSelectMenuActivity takeoutselectmenuactivity)
    {
        super();
        activity = takeoutselectmenuactivity;
    }

    public final void onFailure(String s)
    {
        super.onFailure(s);
        activity.showMessage(s);
        activity.dismissLoadingLayout();
    }

    public final void onSuccess(String s)
    {
        ArrayList arraylist = null;
        Gson gson = new Gson();
        Type type = (new TableSortListToken2(this)).getType();
        try
        {
            arraylist = gson.fromJson(s, type);
            // the "all dishes" entry always comes first
            arraylist.add(0, new TableSort("\u5168\u90E8\u83DC\u54C1", "0"));
            activity.countView.setText("\u5168\u90E8\u83DC\u54C1");
            // The sort panel is filled only when parsing succeeds, while the menu request after
            // the try block runs either way.
            TakeoutSelectMenuActivity.populateSorts(activity, arraylist);
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }

        (new Api(activity.menuCallBack, activity.mApp)).getTakeoutFood(activity.uuid, "0");
        activity.dismissLoadingLayout();
    }
}
