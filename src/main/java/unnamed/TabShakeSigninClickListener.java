/*
 * Opens UserSigninActivity from the hosting TabShakeActivity's context and passes the int extra
 * "type" = 1 on the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabShakeActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class TabShakeSigninClickListener implements OnClickListener{

	final TabShakeActivity activity;
	
	public TabShakeSigninClickListener (TabShakeActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View paramView) {
		Intent localIntent2 = new Intent(activity.mContext,
				UserSigninActivity.class);
		localIntent2.putExtra("type", 1);
		activity.startActivity(localIntent2);
	}
}
