/*
 * Reports a finished like. Success shows a confirmation message and refreshes the list; failure
 * runs the base handler, then shows the returned message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.list.SaidViewlist;

/**
 * 点赞后的回调,并刷新
 *
 */
public final class SaidViewLikeCallBack extends CallBack {
	final SaidViewlist saidViewList;

	public SaidViewLikeCallBack(SaidViewlist saidViewList) {
		this.saidViewList = saidViewList;
	}
	
	@Override
	public final void onSuccess(String result) {
		saidViewList.showMessage("点赞成功");
		//刷新列表
		saidViewList.refresh();
    } 
	
	@Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        saidViewList.showMessage(msg);
    }
}
