/*
 * Clears all cache as TabMyClearCacheClickListener does, but afterwards hides the view returned by
 * the activity's getDialog instead of logoutLayout.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.util.DataCleanManager;

public final class TabMyClearCacheDialogListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyClearCacheDialogListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		DataCleanManager.clearAllCache(activity.mContext);
		System.gc();
        
        // Hiding comes only after clearAllCache returns, so the dialog stays up until clearing is
        // done.
        activity.getDialog().setVisibility(View.GONE);
	}
}
