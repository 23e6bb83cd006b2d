/*
 * Button listener for the tips layout built by TabMyUserInfoCallBack.onFailure. The flag fixed at
 * construction picks the path: an expired account overwrites the stored token and opens sign-in
 * with type 1; otherwise the loading layout 努力加载中... ("loading") is shown and user info is
 * requested again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.user.UserSigninActivity;

final class UserInfoRetryClick implements View.OnClickListener {
	UserInfoRetryClick( final TabMyUserInfoCallBack owner, final boolean isTokenError ) {
		this.owner = owner;
		this.isTokenError = isTokenError;
	}

	@Override
	public final void onClick(final View v) {
		if( this.isTokenError ) {
			// invalid token: clear it and go to sign in
			this.owner.activity.dismissLoadingLayout();

			this.owner.activity.mApp.setPreference("local.zallenor.token", "");
			
			Intent intent = new Intent();
			intent.setClass( owner.activity.mActivity, UserSigninActivity.class );
			intent.putExtra( "type", 1 );

			this.owner.activity.mActivity.startActivity( intent );
		} else {
			this.owner.activity.dismissLoadingLayout();
			this.owner.activity.showLoadingLayout( "努力加载中..." );

			// The new request reports to activity.userInfoCallBack, the object held in that field,
			// which need not be this listener's owner.
			Api api = new Api( this.owner.activity.userInfoCallBack, this.owner.activity.mApp );
			api.getUserInfo();
		}
	}

	final TabMyUserInfoCallBack owner;
	private final boolean isTokenError;
}
