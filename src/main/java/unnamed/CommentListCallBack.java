/*
 * Applies one page of comments to a Commentlist. On success the JSON is parsed into the list's
 * commentListType. Action types 1 and 2 clear both lists and then append, 3 only appends, and
 * statistics go to the list's activity. Paging stays on when the page is full. setFinish and the
 * loading-layout dismissal end every request. On failure both lists are cleared and a retry tip
 * runs CommentRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.Commentlist;
import com.zallenor.app.type.CommentListType;
import com.zallenor.app.type.PointViewType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

public final class CommentListCallBack extends CallBack {
	final Commentlist commentList;
	
	public CommentListCallBack(Commentlist commentList) {
		this.commentList = commentList;
	}
	
	@Override
	public final void onSuccess(String response) {
	
		Gson gson = new Gson();
		ArrayList<PointViewType.Comment> items = null;
		try {
			// A malformed response leaves commentListType holding whatever it held before this
			// call.
			commentList.commentListType = gson.fromJson(response,CommentListType.class);
		} catch (JsonSyntaxException e) {
				e.printStackTrace();
		} 
		// Any other actionType skips the update; items stays null, so paging is switched off
		// below.
		switch(commentList.actionType){
			case 1:
			case 2:
					commentList.mLVIsList.clear();
					commentList.mDataList.clear();
					// fall through: append the new page after clearing
			case 3:
				if(commentList.commentListType != null && commentList.commentListType.comment != null && commentList.commentListType.comment.items != null){
					commentList.activity.setNum(commentList.commentListType.statistics);
					items = commentList.commentListType.comment.items;
					commentList.mDataList.addAll(items);

				}
			default:
				break;
		}
		// Example: with mPerpage 10, a page of 10 items keeps paging on, while 9 items or no items
		// turn it off.
		if (items != null && items.size() >= commentList.mPerpage) {
			commentList.setMorePage(true);
		} else {
			commentList.setMorePage(false);
		}
		commentList.setFinish();
		((FLActivity)commentList.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String response) {
		commentList.mLVIsList.clear();
		commentList.mDataList.clear();
		commentList.setFinish();
		((FLActivity)commentList.mActivity).dismissLoadingLayout();
		((FLActivity)commentList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new CommentRetryListener(this) );		
	}
}
