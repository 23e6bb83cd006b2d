/*
 * On click, opens ShakeListActivity. The intent is built with the activity's mContext, but the
 * activity itself starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.shake.ShakeActivity;
import com.zallenor.app.shake.ShakeListActivity;

public final class ShakeListOpenClickListener implements View.OnClickListener {

	final ShakeActivity activity;
	public ShakeListOpenClickListener(ShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ShakeListActivity.class);
		activity.startActivity(intent);
	}
}
