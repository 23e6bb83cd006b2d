/*
 * Parses the point-order list reply into an OrderPoint2ListType and merges its items into the list
 * according to actionType. It then sets the more-page flag and ends loading. On failure it empties
 * both lists and shows a tips layout with a retry button. That button, through
 * OrderPoint2RetryClickListener, hides the layout and restarts the list, instead of showing a
 * message as the other list callbacks do.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.OrderPoint2list;
import com.zallenor.app.type.OrderPoint2ListType;
import com.zallenor.app.type.OrderPoint2ListType.PointList;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderPoint2ListCallback extends CallBack {

    	final OrderPoint2list list;

    	public OrderPoint2ListCallback(OrderPoint2list listVar) {
        	list = listVar;
    	}

    	@Override
    	public void onSuccess(String responseString) {
        	Gson gson = new Gson();
        	OrderPoint2ListType orderList = null;
          new OrderPoint2ListTypeToken(this).getType();
        	ArrayList<PointList> items = null;
        	try {
            		orderList = gson.fromJson(responseString, OrderPoint2ListType.class);
            		if (orderList != null) {
                		items = orderList.items;
            		}
        	} catch (JsonSyntaxException e) {
            		e.printStackTrace();
        	}
        	// Touch-scroll and fling clear both lists and fall through to the append step, so a
        	// refresh replaces the rows. Action type 3 appends to them.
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
		// With mPerpage 10, ten items turn more-page on. Null items after a parse error turn it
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

        	// Both lists are cleared before the tips layout appears, so no earlier rows stay
        	// behind it.
        	list.mLVIsList.clear();
        	list.mDataList.clear();
        	list.setFinish();
        	((FLActivity) list.mActivity).dismissLoadingLayout();
         	((FLActivity) list.mActivity).showTipsLayout("连接失败","请检查您的网络是否可用","重试",new OrderPoint2RetryClickListener(this));

    	}

}
