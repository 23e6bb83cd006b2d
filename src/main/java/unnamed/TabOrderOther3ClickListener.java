/*
 * Opens OrderOtherListActivity for a logged-in user and puts the int extra "type" = 3 on the
 * Intent. That value alone sets it apart from the sibling listeners for 2, 4, 5, 7 and 8. Guests
 * only see the not-logged-in message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.order.OrderOtherListActivity;
import com.zallenor.app.tab.TabOrderActivity;

public final class TabOrderOther3ClickListener implements OnClickListener{

	final TabOrderActivity activity;
	
	public TabOrderOther3ClickListener (TabOrderActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
			if (!activity.mApp.isLogged()) {
				activity.showMessage("您还未登录或注册");
				return;
			}
			Intent localIntent = new Intent(activity.mContext,
					OrderOtherListActivity.class);
			localIntent.putExtra("type", 3);
			activity.startActivity(localIntent);
	}
}
