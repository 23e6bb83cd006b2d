/*
 * Handles the top-level category reply for the sort screen. It parses a CategoryType list and
 * passes it to setSort. If the list is non-empty, it then requests the sub-categories of the first
 * entry through subCategoryCallBack. Malformed JSON is only logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.point2.PointSortActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PointSortCategoryCallBack extends CallBack {

    final PointSortActivity activity;

    public PointSortCategoryCallBack(PointSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        Gson g = new Gson();
        Type t = new PointSortCategoryTypeToken(this).getType();
        try {
            ArrayList<CategoryType> li = g.fromJson(res, t);
            // A null or empty list skips both steps, so get(0) cannot throw and no sub-category
            // request is sent.
            if (li != null && li.size() > 0) {
                activity.setSort(li);
                // Concatenating with an empty string turns the id into the string form that
                // goodCategory takes.
                new Api(activity.subCategoryCallBack, activity.mApp).goodCategory(li.get(0).id + "");
            }
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
