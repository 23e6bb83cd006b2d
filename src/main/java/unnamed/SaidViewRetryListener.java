/*
 * Retry button for a failed SaidViewlist load. A click dismisses the loading layout and calls
 * refreshStart on the list of the callback that made it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * 加载重试
 * onFailure 处理
 */
final class SaidViewRetryListener implements android.view.View.OnClickListener
{
  SaidViewRetryListener(SaidViewCallBack paramSaidViewCallBack)
  {
	parent = paramSaidViewCallBack;
  }

  public final void onClick(View paramView)
  {
	((FLActivity) parent.saidViewList.mActivity).dismissLoadingLayout();
	parent.saidViewList.refreshStart();
  }
  
  final SaidViewCallBack parent; 
}
