package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.TakeoutMenuList;
import com.zallenor.app.type.FoodMenu;
import com.zallenor.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Parses the takeout menu page into the list. On failure it shows a retry prompt.
 */
public final class TakeoutMenuCallback extends CallBack {
    final TakeoutMenuList list;

    public TakeoutMenuCallback(final TakeoutMenuList list) {
        super();
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        ArrayList<FoodMenu> resultList = null;
        // The type token keeps the element type, FoodMenu, that a plain ArrayList class would lose
        // to erasure.
        Type type = new MenuTypeToken(this).getType();
        try {
            resultList = (ArrayList<FoodMenu>) gson.fromJson(content, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Action types 1 and 2 clear both lists, then fall through to the append for type 3.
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

        // A full page means more may follow. A null result always turns paging off.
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
        // On failure both lists are emptied before the tips layout with its retry button is shown.
        list.mLVIsList.clear();
        list.mDataList.clear();
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
        ((FLActivity)list.mActivity).showTipsLayout("连接失败",
                                                    "请检查您的网络是否可用",
                                                    "重试",
                                                    new TakeoutRetryClickListener(this));
    }
}
