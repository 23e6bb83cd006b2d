/*
 * Closes the shake list screen by finishing the activity's mActivity when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.shake.ShakeListActivity;

public final class ShakeListCloseClickListener implements View.OnClickListener {
	
	final ShakeListActivity activity;
	public ShakeListCloseClickListener(ShakeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}
}
