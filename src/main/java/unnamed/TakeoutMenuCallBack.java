package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.TakeoutSelectMenuActivity;
import com.zallenor.app.list.TakeoutMenuList;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Callback for loading the menu items of the selected category.
 */
public final class TakeoutMenuCallBack extends CallBack {

    final TakeoutSelectMenuActivity activity;

    public TakeoutMenuCallBack(TakeoutSelectMenuActivity takeoutselectmenuactivity)
    {
        super();
        activity = takeoutselectmenuactivity;
    }

    public final void onFailure(String s)
    {
        String tag = activity.TAG;
        activity.showMessage(s);
    }

    public final void onSuccess(String s)
    {
        String tag = activity.TAG;
        Gson gson = new Gson();
        Type type = (new FoodMenuListToken(this)).getType();
        try
        {
            // The previous menus value stays in place if parsing throws.
            activity.menus = (ArrayList)gson.fromJson(s, type);
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        // The list is built only when there are menus, so a null body leaves the screen as it was.
        if (activity.menus != null)
            (new TakeoutMenuList(activity.context, activity.mActivity)).foodlist(activity.menus, "-1", activity.selectedMenus, activity);
        activity.dismissLoadingLayout();
    }
}
