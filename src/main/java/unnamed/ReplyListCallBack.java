/*
 * Handles a ReplyList page. onSuccess parses ReplyType, appends its items by actionType, then
 * calls setFinish and dismisses the loading layout. onFailure shows the message and dismisses the
 * loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ReplyList;
import com.zallenor.app.type.ReplyType;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * 回复的列表回调
 *
 */
public final class ReplyListCallBack extends CallBack {
    final ReplyList replyList;

    public ReplyListCallBack(ReplyList replyList) {
        this.replyList = replyList;
    }

    @Override
    public final void onSuccess(String result) {
    	Gson localGson = new Gson();
        ArrayList<ReplyType.Reply> items = null;
        try {
            ReplyType pResult = localGson.fromJson(result, ReplyType.class); // 用gson解析网络请求到的数据
            if (pResult != null) {
            	items = pResult.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        
        // 数据处理
        switch (replyList.actionType) {
            // Types 1 and 2 fall through to 3, so a refresh clears before appending. A parse error
            // or a null result appends nothing.
            case 1:
            case 2:
                replyList.mLVIsList.clear();
                replyList.mDataList.clear();
            case 3: // 加载更多动作
                if (items != null) {
                	replyList.mDataList.addAll(items);
                }
                break;
        }
        // No more-page flag is set here, unlike the other list callbacks.
        replyList.setFinish(); // 标志完成刷新
    	( (FLActivity) replyList.mActivity).dismissLoadingLayout();
    }
    
     public final void onFailure(String paramString) {
    	// Failure keeps the current rows and calls neither setFinish nor a retry layout.
    	replyList.showMessage(paramString);
		( (FLActivity) replyList.mActivity).dismissLoadingLayout();
     } 
}
