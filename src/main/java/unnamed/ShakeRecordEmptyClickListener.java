/*
 * Click handler for ShakeRecordList views whose onClick has an empty body; it only keeps the list
 * reference.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.list.ShakeRecordList;

/**
 * ShakeRecordList 的点击事件（无操作）
 *
 */
public final class ShakeRecordEmptyClickListener implements View.OnClickListener {
	final ShakeRecordList shakeRecordList;
	
	public ShakeRecordEmptyClickListener(ShakeRecordList shakeRecordList){
		this.shakeRecordList = shakeRecordList;
	}
	 
	 public void onClick(View v) {
		 
	 }
	
}
