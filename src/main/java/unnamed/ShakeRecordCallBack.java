/*
 * Loads ShakeRecordList pages. onSuccess parses a ShakeRecord whose items hold the rows, appends
 * them by actionType and sets the more-page flag. onFailure clears both lists and offers a retry
 * that calls refreshStart through ShakeRecordRetryListener. Both paths end with setFinish and
 * dismissing the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.list.ShakeRecordList;
import com.zallenor.app.type.ShakeRecord;
import com.zallenor.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * 摇一摇记录列表回调
 *
 */
public final class ShakeRecordCallBack extends CallBack{
	final ShakeRecordList shakeRecordList;

	public ShakeRecordCallBack(ShakeRecordList shakeRecordList) {
		this.shakeRecordList = shakeRecordList;
	}
	
	
	@Override
	public final void onSuccess(String result) {
		Gson localGson = new Gson();
		ArrayList<ShakeRecord> items = null;
		try {
			// The same ShakeRecord type serves as the response wrapper and as each row.
			ShakeRecord pResult = localGson.fromJson(result, ShakeRecord.class); // 用gson解析网络请求到的数据
			if ( pResult != null) {
				items = pResult.items;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		// 数据处理
        switch (shakeRecordList.actionType) {
            // Types 1 and 2 fall through to 3, so a refresh clears and then appends; a failed
            // parse appends nothing.
            case 1:
            case 2:
                shakeRecordList.mLVIsList.clear();
                shakeRecordList.mDataList.clear();
            case 3: // 加载更多动作
                if (items != null) {
                	shakeRecordList.mDataList.addAll(items);
                }
                break;
        }
        // With mPerpage 15, a 15-row page turns more-page on, while 14 rows or a failed parse turn
        // it off.
        if ( items != null && items.size() >= shakeRecordList.mPerpage ) {
            // 如果接口传过来的条数不少于每页加载的条数，则展示显示更多
        	shakeRecordList.setMorePage( true);
        } else {
            // 如果接口传过来的条数小于每页加载的条数，则取消显示更多
        	shakeRecordList.setMorePage( false );
        }
        shakeRecordList.setFinish(); // 标志完成刷新
        ( (FLActivity) shakeRecordList.mActivity).dismissLoadingLayout();
		
	}
	
	public final void onFailure(String paramString) {
		shakeRecordList.mLVIsList.clear();
    	shakeRecordList.mDataList.clear();
    	shakeRecordList.setFinish(); // 标志完成刷新
    	( (FLActivity) shakeRecordList.mActivity).dismissLoadingLayout();
    	( (FLActivity) shakeRecordList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new ShakeRecordRetryListener(this));
    } 
}
