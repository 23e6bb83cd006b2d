/*
 * Opens UserAcountActivity from TabMyActivity2 only when mApp reports a logged-in user; otherwise
 * it shows 您还未登录或注册 ("not logged in or registered yet") and stays.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserAcountActivity;

public final class LoggedInAccountClick2 implements View.OnClickListener {
	public LoggedInAccountClick2( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if( !activity.mApp.isLogged() ) {
			activity.showMessage( "您还未登录或注册" );
		} else {
			Intent intent = new Intent( activity.mContext, UserAcountActivity.class );
			activity.startActivity( intent );
		}
	}

	final TabMyActivity2 activity;
}
