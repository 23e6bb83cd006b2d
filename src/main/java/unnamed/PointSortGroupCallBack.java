/*
 * Handles the sub-category reply for the sort screen. It parses a CategoryType list, splits it
 * into rows of up to three, and passes the rows to setSort2. The content area is then shown and
 * the loading overlay removed, even when the JSON was malformed. On failure only the overlay is
 * removed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.PointSortActivity;
import com.zallenor.app.type.CategoryType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PointSortGroupCallBack extends CallBack {

    final PointSortActivity activity;

    public PointSortGroupCallBack(PointSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String res) {
        Gson g = new Gson();
        Type t = new PointSortGroupTypeToken(this).getType();
        try {
            ArrayList<CategoryType> li = g.fromJson(res, t);
            if (li != null) {
                int j, len;
                // Split the categories into rows of three
                ArrayList<List<CategoryType>> ls = new ArrayList<List<CategoryType>>();
                len = li.size();
                // Example: 7 items give the rows [0,3), [3,6) and [6,7), so only the last row can
                // be shorter. An empty list gives no rows at all.
                for (int i = 0; i < len; i += 3) {
                    j = i + 3;
                    if (j > len) {
                        // subList returns views backed by li, so the rows share li's storage and
                        // are not separate copies.
                        ls.add(li.subList(i, len));
                        break;
                    } else {
                        ls.add(li.subList(i, j));
                    }
                }
                activity.setSort2(ls);
            }
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.dismissLoadingLayout();
    }
}
