/*
 * Click listener for TabMyActivity2 that opens UserAcountActivity on every tap without a login
 * check, unlike LoggedInAccountClick2, which first requires mApp.isLogged() to be true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserAcountActivity;

public final class AccountClick2 implements View.OnClickListener {
	public AccountClick2( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	
			Intent intent = new Intent( activity.mContext, UserAcountActivity.class );
			activity.startActivity( intent );
		
	}

	final TabMyActivity2 activity;
}
