/*
 * Parses a JSON array of AreaType into an a_demo_list and updates the list's data, paging and
 * loading state. On failure it empties the list and shows a tips layout. The retry button on that
 * layout, DemoRetryClickListener, reaches this callback's list to restart the refresh.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.a_demo_list;
import com.zallenor.app.type.AreaType;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class DemoListCallback extends CallBack {
    final a_demo_list list;

    public DemoListCallback(final a_demo_list list) {
        super();
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        ArrayList<AreaType> resultList = null;
        // The token subclass keeps the ArrayList<AreaType> type argument at runtime, so Gson
        // builds AreaType objects instead of generic maps.
        Type type = new AreaTypeToken2(this).getType();
        try {
            resultList = gson.fromJson(content, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Types 1 and 2 clear both lists and fall through to append; type 3 only appends to what
        // is already there.
        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
        case 3:
            if (resultList != null) {
                list.mDataList.addAll(resultList);
            }
            break;
        }

        // A full page enables paging: mPerpage 10 with 10 results sets true, and null or 9 results
        // sets false.
        if (resultList != null && resultList.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }

        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String content) {
        // Both lists are cleared before the tips layout appears, so old rows are gone when the
        // retry prompt shows.
        list.mLVIsList.clear();
        list.mDataList.clear();
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
        ((FLActivity)list.mActivity).showTipsLayout("连接失败",
                                                    "请检查您的网络是否可用",
                                                    "重试",
                                                    new DemoRetryClickListener(this));
    }
}
