/*
 * On click, shows the activity's logoutLayout and fills nicknameText with a prompt built around
 * the total cache size that DataCleanManager reports for the activity's context.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.util.DataCleanManager;

public final class TabMyCacheSizeClickListener implements OnClickListener {
	final TabMyActivity2 activity;
	
	public TabMyCacheSizeClickListener (TabMyActivity2 activity){
		this.activity = activity;
		
	}

	@Override
	public final void onClick(View paramView) {
		activity.logoutLayout.setVisibility(View.VISIBLE);
		// If measuring the cache throws, only the stack trace is printed, and the panel stays
		// visible with its earlier text.
		try {
			activity.nicknameText
					.setText("共有" + DataCleanManager.getTotalCacheSize(activity.mContext)
							+ "缓存，是否清除？");
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
}
