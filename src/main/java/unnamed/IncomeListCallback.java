/*
 * Handles the server reply for an income list. It parses the JSON into an InvateType, passes its
 * num to the list's activity, then fills or extends the list's data depending on the list's
 * actionType. Afterwards it sets whether more pages may follow and ends the loading state. A
 * failure shows the message and ends loading the same way.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MyincomeList;
import com.zallenor.app.type.InvateType;
import com.zallenor.app.type.InvateType.Invate;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class IncomeListCallback extends CallBack {

    	final MyincomeList list;

    	public IncomeListCallback(MyincomeList listVar) {
        	list = listVar;
    	}

    	@Override
    	public void onSuccess(String responseString) {
        	Gson gson = new Gson();
        	InvateType orderList = null;
        	ArrayList<Invate> items = null;
        	try {
            		orderList = gson.fromJson(responseString, InvateType.class);
            		if (orderList != null) {
                		// This runs only when parsing returned an object. A JsonSyntaxException
                		// skips it and leaves items null, so nothing is added and more-page is
                		// switched off.
                		list.activity.setNum(orderList.num, MyincomeList.getType(list));
                		items = orderList.items;
            		}
        	} catch (JsonSyntaxException e) {
            		e.printStackTrace();
        	}
        	// Touch-scroll and fling have no break, so they clear both lists and then fall through
        	// to the append step shared with action type 3. Any other action type adds nothing.
        	switch (list.actionType) {
        	case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

        	case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

			list.mLVIsList.clear();
                	list.mDataList.clear();

        	case 3:
               		if (items != null) {
                        	list.mDataList.addAll(items);
                    	}
                	break;
        	}
		// A full page suggests more may follow. With mPerpage 10, ten items turn more-page on and
		// nine turn it off.
		if (items != null && items.size() >= list.mPerpage) {
                	list.setMorePage(true);
            	} else {
                	list.setMorePage(false);
            	}
		list.setFinish();
            	((FLActivity) list.mActivity).dismissLoadingLayout();
    	}

    	@Override
    	public void onFailure(String content) {

        	list.showMessage(content);

        	list.setFinish();
        	((FLActivity) list.mActivity).dismissLoadingLayout();

    	}

}
