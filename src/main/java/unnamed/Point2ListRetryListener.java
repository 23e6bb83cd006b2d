/*
 * Retry button for a failed PointGoodsList load. A click dismisses the loading layout and calls
 * refreshStart on the list held by the callback that created it.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.widget.FLActivity;

/**
 * 加载重试
 * onFailure 处理
 */
final class Point2ListRetryListener implements android.view.View.OnClickListener
{
  Point2ListRetryListener(Point2ListCallBack2 paramPointListCallBack)
  {
	parent = paramPointListCallBack;
  }

  public final void onClick(View paramView)
  {
	((FLActivity) parent.pointGoodsList.mActivity).dismissLoadingLayout();
	parent.pointGoodsList.refreshStart();
  }
  
  final Point2ListCallBack2 parent; 
}
