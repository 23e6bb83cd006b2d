/*
 * Opens MySaidActivity from TabMyActivity for a logged-in user, passing pendingUserInfo.total_num
 * as the "num" extra; a logged-out user only sees 您还未登录或注册 ("not logged in or registered yet").
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.user.MySaidActivity;

public final class LoggedInSaidClick implements View.OnClickListener {
	public LoggedInSaidClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if( !activity.mApp.isLogged() ) {
			activity.showMessage( "您还未登录或注册" );
		} else {
			Intent intent = new Intent( activity.mContext, MySaidActivity.class );
			intent.putExtra( "num", activity.pendingUserInfo.total_num );
			activity.startActivity( intent );
		}
	}

	final TabMyActivity activity;
}
