/*
 * Opens UserSigninActivity from TabMyActivity2 with the int extra "type" set to 1, the same value
 * UserInfo2RetryClick passes after an expired account.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninClick2 implements View.OnClickListener {
	public SigninClick2( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent( activity.mContext, UserSigninActivity.class );
		intent.putExtra( "type", 1 );
		activity.startActivity( intent );
	}

	final TabMyActivity2 activity;
}
