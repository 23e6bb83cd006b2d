/*
 * Opens UserSigninActivity from TabMyActivity with the int extra "type" set to 1, the same value
 * the retry listeners pass after an expired account.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class SigninClick implements View.OnClickListener {
	public SigninClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent( activity.mContext, UserSigninActivity.class );
		intent.putExtra( "type", 1 );
		activity.startActivity( intent );
	}

	final TabMyActivity activity;
}
