/*
 * Clears all cache through DataCleanManager, asks for garbage collection, then hides logoutLayout,
 * the panel that TabMyCacheSizeClickListener shows.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.util.DataCleanManager;

public final class TabMyClearCacheClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyClearCacheClickListener (TabMyActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		DataCleanManager.clearAllCache(activity.mContext);
		// System.gc is only a hint, and the runtime may skip the collection.
		System.gc();
		activity.logoutLayout.setVisibility(View.GONE);
	}
}
