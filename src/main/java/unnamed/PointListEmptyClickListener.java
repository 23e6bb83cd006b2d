/*
 * Click handler for PointList views whose onClick has an empty body; it only holds the list
 * reference.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.PointList;

/**
 * PointList 的点击事件（无操作）
 *
 */
public final class PointListEmptyClickListener implements View.OnClickListener {
	final PointList pointList ;
	
	 public PointListEmptyClickListener(PointList pointList) {
	        this.pointList = pointList;
	    }
	 public void onClick(View v) {
		 
	 }
}
