/*
 * Handles the reply for a GaunzhuWoList load, parsing the JSON as a single ChatNearType. Its num
 * sets the navbar title, and its items are merged into mDataList according to actionType. The item
 * count decides whether another page is offered, and then the load is finished. On failure the
 * server message is shown and the load is finished without clearing existing data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.GaunzhuWoList;
import com.zallenor.app.type.ChatNearType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class GaunzhuWoListCallBack extends CallBack {

    public GaunzhuWoListCallBack(GaunzhuWoList gaunzhuwolist) {
        super();
        list = gaunzhuwolist;
    }

    @Override
    public final void onSuccess(String s) {
        ArrayList arraylist;
        Gson gson;
        arraylist = null;
        gson = new Gson();
        try {
            ChatNearType chatneartype = gson.fromJson(s, ChatNearType.class);
            if (chatneartype != null && chatneartype.num != null) {
                // The title is rebuilt on each reply that carries a non-null num. A null num, or a
                // parse failure, keeps the previous title.
                list.activity.setNavbarTitleText((new StringBuilder("关注我(")).append(chatneartype.num).append(")").toString());
            }
            // A null chatneartype or a null items list leaves arraylist null.
            if (chatneartype != null && chatneartype.items != null) {
                arraylist = chatneartype.items;
            }
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        // Types 1 and 2 clear mLVIsList and mDataList before adding, 3 appends, and other values
        // change nothing.
        switch (list.actionType) {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // fall through

        case 3:
            if (arraylist != null) {
                // An empty items list adds nothing, so a refresh that returns no items leaves the
                // list empty after the clear above.
                if (arraylist.size() == 0) {
                    if (GaunzhuWoList.getSearchKey(list) != null && GaunzhuWoList.getSearchKey(list).length() > 0) {
                    }
                } else {
                    if (GaunzhuWoList.getSearchKey(list) != null) {
                        GaunzhuWoList.getSearchKey(list).length();
                    }

                    // Only a non-empty items list reaches mDataList.
                    list.mDataList.addAll(arraylist);
                }
            }
            break;
        }
        // The check uses the item count, so a null or short items list turns paging off. For
        // example, with mPerpage 20, a page of 20 items keeps it on.
        if (arraylist != null && arraylist.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
        	list.setMorePage(false);
        }
        
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
        return;
    }

    @Override
    public final void onFailure(String s) {
        // The failure text itself is shown, unlike the food lists, which show a retry layout.
        list.showMessage(s);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    final GaunzhuWoList list;
}
