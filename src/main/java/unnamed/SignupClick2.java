/*
 * Opens UserSignupActivity from TabMyActivity2 on each tap, passing no extras and not checking
 * login state first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserSignupActivity;

public final class SignupClick2 implements View.OnClickListener {
	public SignupClick2( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent( activity.mContext, UserSignupActivity.class );
		activity.startActivity( intent );
	}

	final TabMyActivity2 activity;
}
