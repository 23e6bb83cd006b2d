/*
 * Parses the area list response into activity.areaList using AreaListTypeToken3. It puts an entry
 * with id 0 and a fixed label in front and passes the list to populateAreaList. Failures are left
 * to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherListActivity;
import com.zallenor.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack2 extends CallBack {
    final OtherListActivity activity;

    public AreaListCallBack2(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String response) {
        super.onFailure(response);
    }

    @Override
    public final void onSuccess(String response) {
        Gson res = new Gson();
        Type type = new AreaListTypeToken3(this).getType();
        try {
            activity.areaList = ((ArrayList) res.fromJson(response, type));
            // A null parse result, as from an empty body, returns here without populating and
            // leaves areaList null.
            if (activity.areaList == null) {
                return;
            }
            AreaType areaType = new AreaType();
            areaType.id = 0;
            areaType.name = "全部地区";
            // Inserting at index 0 shifts every server entry up by one, so a list of 3 areas
            // becomes 4 with the synthetic entry first.
            activity.areaList.add(0, areaType);
            OtherListActivity.populateAreaList(activity, activity.areaList);
            return;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
