/*
 * Parses the said list reply into a SaidListType and merges its items into the list's data
 * according to actionType. On refresh or append it keeps a single "title" marker at the head. It
 * then sets the more-page flag from the page size and ends loading. A failure shows the server's
 * message and ends loading.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.MySaid2List;
import com.zallenor.app.type.SaidListType;
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class Said2ListCallback extends CallBack {

    	final MySaid2List list;

    	public Said2ListCallback(MySaid2List listVar) {
        	list = listVar;
    	}

    	@Override
    	public void onSuccess(String responseString) {
        	Gson gson = new Gson();
        	SaidListType saidListType = null;
        	ArrayList<SaidType> items = null;
        	try {
            		saidListType = gson.fromJson(responseString, SaidListType.class);
            		if (saidListType != null) {
            			 items = saidListType.items;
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
			// The "title" String goes in before the items, and contains keeps it to one copy
			// across appended pages. After a refresh clears the list it is added again, even when
			// items is null. So mDataList holds a String alongside the SaidType items.
			if (!list.mDataList.contains("title")) {
                        	list.mDataList.add("title");
                    	}
               		if (items != null) {
                        	list.mDataList.addAll(items);
                    	}
                	break;
        	}
		// The "title" marker does not count toward the page check: with mPerpage 10, ten items
		// turn more-page on.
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
