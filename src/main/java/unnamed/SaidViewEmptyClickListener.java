/*
 * Click handler for SaidViewlist views whose onClick has an empty body; it only keeps the list
 * reference.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.SaidViewlist;

/**
 * SaidViewlist 的点击事件（无操作）
 *
 */
public final class SaidViewEmptyClickListener implements View.OnClickListener {
	final SaidViewlist saidViewList ;
	
	 public SaidViewEmptyClickListener(SaidViewlist saidViewList) {
	        this.saidViewList = saidViewList;
	    }
	 public void onClick(View v) {
		 
	 }
}
