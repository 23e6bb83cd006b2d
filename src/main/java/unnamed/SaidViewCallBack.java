/*
 * Loads the detail of one SaidViewlist item with its comments. onSuccess parses SiadViewType into
 * saidViewList.data, then rebuilds or extends mDataList with a single "title" marker followed by
 * the comment items, and sets the more-page flag. onFailure clears both lists and shows a tips
 * layout whose retry button calls refreshStart through SaidViewRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.SaidViewlist;
import com.zallenor.app.type.SiadViewType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * 随口说详情评论列表,回调
 *
 */
public final class SaidViewCallBack extends CallBack {
    final SaidViewlist saidViewList;

    public SaidViewCallBack(SaidViewlist saidViewList) {
        this.saidViewList = saidViewList;
    }

    @Override
    public final void onSuccess(String result) {
        Gson localGson = new Gson();
        ArrayList<SiadViewType.Comment> comment_list = null;
        try {
        	// The parsed result is stored on the list, so the photo, like and author listeners
        	// read this data. A missing comment_list is checked before its items are read.
        	saidViewList.data = localGson.fromJson(result, SiadViewType.class); // 用gson解析网络请求到的数据
            if ( saidViewList.data != null && saidViewList.data.comment_list != null && saidViewList.data.comment_list.items != null) {
                comment_list = saidViewList.data.comment_list.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        
        // 数据处理
        switch (saidViewList.actionType) {
            // Types 1 and 2 fall through to 3; any other actionType leaves the lists untouched.
            case 1:
            case 2:
                saidViewList.mLVIsList.clear();
                saidViewList.mDataList.clear();
            case 3: // 加载更多动作
            	// The contains check keeps exactly one "title" entry. A refresh adds it first to
            	// the emptied list, and a load-more finds it and skips.
            	if(!saidViewList.mDataList.contains("title"))
            		saidViewList.mDataList.add("title");
                if ( comment_list != null ) {
                	saidViewList.mDataList.addAll( comment_list);
                }
                break;
        }
        
        // With mPerpage 10, exactly ten comments keep more-page on, while nine or a missing
        // comment_list turn it off.
        if ( comment_list != null && comment_list.size() >= saidViewList.mPerpage ) {
            // 如果接口传过来的条数不少于每页加载的条数，则展示显示更多
        	saidViewList.setMorePage( true);
        } else {
            // 如果接口传过来的条数小于每页加载的条数，则取消显示更多
        	saidViewList.setMorePage( false );
        }
        
        saidViewList.setFinish(); // 标志完成刷新
        ( (FLActivity) saidViewList.mActivity).dismissLoadingLayout();
    }
    
    public final void onFailure(String paramString) {
    	saidViewList.mLVIsList.clear();
    	saidViewList.mDataList.clear();
    	saidViewList.setFinish(); // 标志完成刷新
    	( (FLActivity) saidViewList.mActivity).dismissLoadingLayout();
    	( (FLActivity) saidViewList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new SaidViewRetryListener(this));
    } 
}
