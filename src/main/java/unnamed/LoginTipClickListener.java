/*
 * Hides the login tip panel and opens the sign-in screen with an extra named type set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point.PointInfoActivity;
import com.zallenor.app.user.UserSigninActivity;

final public class LoginTipClickListener implements View.OnClickListener {

	final PointInfoActivity activity;
	
	public LoginTipClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		// The panel is hidden before the launch, so it is already gone if the user comes back to
		// this screen.
		activity.layoutSort1Root.setVisibility(View.GONE);
		Intent i = new Intent(activity.mContext, UserSigninActivity.class);
		i.putExtra("type", 1);
		activity.startActivity(i);
	}

}
