/*
 * The chosen constructor sets exactly one of the two list fields, and each handler branches on
 * mySaidList being non-null. The near branch mirrors NearChatListCallBack and toggles the
 * search-empty view. The MySaidList branch has no empty view and keeps a title row instead. Both
 * branches set the more-page flag from the page size and end the refresh, and failure ends the
 * refresh too.
 */
package unnamed;

import android.widget.AbsListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ChatNearSaidList;
import com.zallenor.app.list.MySaidList;
import com.zallenor.app.type.SaidListType;
import com.zallenor.app.type.SaidListType.SaidType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * Fills the list from a SaidListType response: a ChatNearSaidList, or a MySaidList where the page
 * is merged by the list's actionType behind a "title" row.
 */
public final class SaidListCallBack extends CallBack {

    final ChatNearSaidList list;
    /**
     * Null when the callback is built for a ChatNearSaidList; the handlers test this field first
     * to pick their branch.
     */
    final MySaidList mySaidList;

    public SaidListCallBack(ChatNearSaidList chatnearsaidlist)
    {
        super();
        list = chatnearsaidlist;
        mySaidList = null;
    }

    public SaidListCallBack(MySaidList listVar) {
        list = null;
        mySaidList = listVar;
    }

    /**
     * Failure reports the message on whichever list is set and ends its refresh, leaving existing
     * rows in place.
     */
    public final void onFailure(String s)
    {
        if (mySaidList != null) {
            mySaidList.showMessage(s);
            mySaidList.setFinish();
            ((FLActivity) mySaidList.mActivity).dismissLoadingLayout();
            return;
        }
        list.showMessage(s);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }

    public final void onSuccess(String s)
    {
        if (mySaidList != null) {
            onMySaidSuccess(s);
            return;
        }
        Gson gson = new Gson();
        ArrayList arraylist = null;
        try
        {
            SaidListType saidlisttype = gson.fromJson(s, SaidListType.class);
            // An empty body leaves arraylist null and the switch adds nothing.
            if (saidlisttype != null && saidlisttype.items != null)
                arraylist = saidlisttype.items;
        }
        catch (JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        switch (list.actionType)
        {
        case 1:
        case 2:
            list.mLVIsList.clear();
            list.mDataList.clear();
            // falls through to append the new items

        case 3:
            // An empty page shows the search-empty view, while a null list from a failed parse
            // leaves both the view and the rows alone.
            if (arraylist != null)
            {
                if (arraylist.size() == 0)
                    list.showSearchEmpty();
                else
                {
                    list.DisSearchEmpty();
                    list.mDataList.addAll(arraylist);
                }
            }
            break;

        default:
            break;
        }

        // With mPerpage 15, fifteen items set the more-page flag; fewer or none clear it.
        if (arraylist != null && arraylist.size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity)list.mActivity).dismissLoadingLayout();
    }

    	/**
    	 * Parses the same SaidListType body for a MySaidList; items stays null when the body is
    	 * empty or cannot be parsed.
    	 */
    	private void onMySaidSuccess(String responseString) {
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
        	switch (mySaidList.actionType) {
        	// These constants are 1 and 2 in AbsListView.OnScrollListener, so they match the
        	// literal actionType values 1 and 2 used elsewhere; both clear the rows and fall
        	// through.
        	case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

        	case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

			mySaidList.mLVIsList.clear();
                	mySaidList.mDataList.clear();

        	case 3:
			// After a clear, the title row goes in first and heads the list, while an append finds
			// it already present. It is added even when items is null, so a failed refresh leaves
			// just the title.
			if (!mySaidList.mDataList.contains("title")) {
                        	mySaidList.mDataList.add("title");
                    	}
               		if (items != null) {
                        	mySaidList.mDataList.addAll(items);
                    	}
                	break;
        	}
		// A page of at least mPerpage items, e.g. 10 of 10, means another page may follow.
		if (items != null && items.size() >= mySaidList.mPerpage) {
                	mySaidList.setMorePage(true);
            	} else {
                	mySaidList.setMorePage(false);
            	}
		mySaidList.setFinish();
            	((FLActivity) mySaidList.mActivity).dismissLoadingLayout();
    	}
}
