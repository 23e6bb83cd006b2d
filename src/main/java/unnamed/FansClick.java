package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.UserSignupActivity;

/**
 * The login prompt's sign-up button: opens the sign-up screen.
 */
public final class FansClick implements View.OnClickListener {
	final TabMyActivity2 activity;

	public FansClick(TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, UserSignupActivity.class);
		activity.startActivity(intent);
	}
}
