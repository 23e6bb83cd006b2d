/*
 * Parses the food order list reply into an OrderFoodListType and merges its items into the list's
 * data according to actionType. It also drives the list's empty view: it shows the view when the
 * reply has no items object and hides it once a non-empty page arrives. It then sets the more-page
 * flag from the page size and ends loading. On failure it shows the server's message and ends
 * loading.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.OrderFoodList;
import com.zallenor.app.type.OrderFoodListType;
import com.zallenor.app.type.OrderFoodListType.OrderFoodType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderFoodListCallback extends CallBack {

    	final OrderFoodList list;

    	public OrderFoodListCallback(OrderFoodList listVar) {
        	list = listVar;
    	}

    	@Override
    	public void onSuccess(String responseString) {
        	Gson gson = new Gson();
        	OrderFoodListType orderList = null;
        	ArrayList<OrderFoodType> items = null;
        	try {
            		orderList = gson.fromJson(responseString, OrderFoodListType.class);
            		if (orderList != null && orderList.items != null) {
                		items = orderList.items;
            		} else {
				// A null reply or a missing items array shows the empty view at once. items stays
				// null, so the switch below adds nothing. A JsonSyntaxException does not reach
				// this line.
				list.showEmpty();
			}
        	} catch (JsonSyntaxException e) {
            		e.printStackTrace();
        	}
        	switch (list.actionType) {
        	case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

        	case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

			list.mLVIsList.clear();
                	list.mDataList.clear();

        	case 3:
               		if (items != null) {
                		// A non-empty page hides the empty view before its rows are added. An
                		// empty array shows the empty view only when page is 1; on later pages the
                		// view is left as it was.
                		if (items.size() > 0) {
					list.DisEmpty();
                        		list.mDataList.addAll(items);
				} else if (list.page == 1) {
					list.showEmpty();
                		}
                    	}
                	break;
        	}
		// With mPerpage 20, twenty items turn more-page on. An empty array or null items turn it
		// off.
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
