/*
 * The constructor decides the mode: exactly one of activity and list is non-null, and both
 * handlers test list first. For the activity, success stores the parsed menus and builds a new
 * TakeoutMenuList on its listView. For a list, success merges the page by actionType, sets the
 * more-page flag and ends the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.TakeoutSelectMenuActivity;
import com.zallenor.app.list.TakeoutMenuList;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Callback for loading the menu items of the selected category, for the takeout menu screen or
 * for a TakeoutMenuList page (which on failure shows a retry prompt).
 */
public final class TakeoutMenuCallBack extends CallBack {

    final TakeoutSelectMenuActivity activity;
    final TakeoutMenuList list;

    public TakeoutMenuCallBack(TakeoutSelectMenuActivity takeoutselectmenuactivity)
    {
        super();
        activity = takeoutselectmenuactivity;
        list = null;
    }

    public TakeoutMenuCallBack(final TakeoutMenuList list) {
        super();
        this.activity = null;
        this.list = list;
    }

    /**
     * For a list, failure empties the rows and ends the refresh before showing a tips layout whose
     * retry button is a TakeoutRetryClickListener holding this callback; for the activity, it
     * shows the message.
     */
    public final void onFailure(String s)
    {
        if (list != null) {
            list.mLVIsList.clear();
            list.mDataList.clear();
            list.setFinish();
            ((FLActivity)list.mActivity).dismissLoadingLayout();
            ((FLActivity)list.mActivity).showTipsLayout("连接失败",
                                                        "请检查您的网络是否可用",
                                                        "重试",
                                                        new TakeoutRetryClickListener(this));
            return;
        }
        String tag = activity.TAG;
        activity.showMessage(s);
    }

    public final void onSuccess(String s)
    {
        if (list != null) {
            onListSuccess(s);
            return;
        }
        String tag = activity.TAG;
        Gson gson = new Gson();
        Type type = (new FoodMenuListToken(this)).getType();
        try
        {
            // On a parse error, activity.menus keeps whatever value it held before this call.
            activity.menus = gson.fromJson(s, type);
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        // Rows are built only when menus is non-null, and each success creates a new
        // TakeoutMenuList on the same listView, passing "-1" and the activity's selectedMenus.
        if (activity.menus != null)
            (new TakeoutMenuList(activity.listView, activity.mActivity)).foodlist(activity.menus, "-1", activity.selectedMenus, activity);
        activity.dismissLoadingLayout();
    }

    @SuppressWarnings("unchecked")
    private void onListSuccess(String content) {
        Gson gson = new Gson();
        ArrayList<FoodMenu> resultList = null;
        Type type = new MenuTypeToken(this).getType();
        try {
            resultList = gson.fromJson(content, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Types 1 and 2 clear the rows and fall through to 3, which appends. A null result appends
        // nothing, so a failed refresh leaves the list empty.
        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
        case 3:
            if (resultList == null) {
                break;
            }
            list.mDataList.addAll(resultList);
            break;
        }

        // For example, with mPerpage 10, ten items set the more-page flag, while four items or a
        // failed parse clear it.
        if (resultList != null && resultList.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }
}
