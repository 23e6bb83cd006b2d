/*
 * Receives the category list for the search screen. It parses the JSON reply into CategoryType
 * items and hands them to the activity. It then shows the category panel, hides the result panel
 * and removes the loading overlay. On failure only the overlay is removed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.PointSearchActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PointSearchCategoryCallBack2 extends CallBack {

    final PointSearchActivity activity;

    public PointSearchCategoryCallBack2(PointSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        Gson g = new Gson();
        // The TypeToken subclass carries ArrayList<CategoryType> in its generic superclass, so
        // Gson knows the element type despite erasure.
        Type t = new PointSearchCategoryTypeToken(this).getType();
        try {
            ArrayList<CategoryType> li = g.fromJson(res, t);
            activity.setCategory(li);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        PointSearchActivity.getCategoryLayout(activity).setVisibility(View.VISIBLE);
        PointSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.dismissLoadingLayout();
    }
}
