/*
 * Opens OrderPoint2ListActivity for a logged-in user through an explicit Intent from the hosting
 * TabOrderActivity's context. When mApp.isLogged is false, the not-logged-in message is shown and
 * the method returns early.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.order.OrderPoint2ListActivity;
import com.zallenor.app.tab.TabOrderActivity;

public final class TabOrderPointClickListener implements OnClickListener {
	final TabOrderActivity activity;
	
	public TabOrderPointClickListener (TabOrderActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		if (!activity.mApp.isLogged()) {
			activity.showMessage("您还未登录或注册");
			return;
		}
		Intent localIntent = new Intent(activity.mContext,
				OrderPoint2ListActivity.class);
		activity.startActivity(localIntent);
	}
}
