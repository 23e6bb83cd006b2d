/*
 * Retry button for a failed ShakeRecordList load. A click dismisses the loading layout and calls
 * refreshStart on the callback's list.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * 摇一摇加载重试
 * onFailure 处理
 *
 */
final class ShakeRecordRetryListener implements android.view.View.OnClickListener {
	ShakeRecordRetryListener(ShakeRecordCallBack shakeRecordCallBack){
		parent = shakeRecordCallBack;
	}
	
	public final void onClick(View paramView){
		((FLActivity) parent.shakeRecordList.mActivity).dismissLoadingLayout();
		parent.shakeRecordList.refreshStart();
		
	}
	
	final ShakeRecordCallBack parent;
}
