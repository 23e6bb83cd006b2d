/*
 * Parses the category list response into activity.categoryList using CategoryListTypeToken2. It
 * puts an entry with id 0 and a fixed label in front and passes the list to populateCategoryList.
 * Failures are left to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryListCallBack2 extends CallBack {
    final OtherListActivity activity;

    public CategoryListCallBack2(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
    }

    @Override
    public final void onSuccess(String response) {
        Gson res = new Gson();
        Type type = new CategoryListTypeToken2(this).getType();
        try {
            activity.categoryList = ((ArrayList) res.fromJson(response, type));
            // A null result, as from an empty body, returns without populating.
            if (activity.categoryList == null) {
                return;
            }
            CategoryType categoryType = new CategoryType();
            categoryType.id = 0;
            categoryType.name = "全部菜品";
            // With the extra entry at index 0, a server list of 5 categories is shown as 6.
            // Picking the first one sets areaIndex to 0 in CategorySelectClickListener.
            activity.categoryList.add(0, categoryType);
            OtherListActivity.populateCategoryList(activity, activity.categoryList);
            return;
        } catch (Exception e) {
            // Any exception, including one from populateCategoryList, is only logged.
            e.printStackTrace();
        }
    }
}
