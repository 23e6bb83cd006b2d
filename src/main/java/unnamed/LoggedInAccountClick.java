/*
 * Opens UserAcountActivity from TabMyActivity only when mApp reports a logged-in user; otherwise
 * it shows 您还未登录或注册 ("not logged in or registered yet") and stays.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.user.UserAcountActivity;

public final class LoggedInAccountClick implements View.OnClickListener {
	public LoggedInAccountClick( TabMyActivity activity) {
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

	final TabMyActivity activity;
}
