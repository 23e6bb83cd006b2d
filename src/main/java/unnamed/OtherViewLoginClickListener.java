/*
 * Handles the guest sign-in prompt on the item screen: it hides the button layout that the collect
 * and share listeners reveal, then opens the sign-in screen with a "type" extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class OtherViewLoginClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewLoginClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.buttonLayout.setVisibility(View.GONE);
		final Intent intent = new Intent(this.activity.mContext,UserSigninActivity.class);
		intent.putExtra("type", 1);
		this.activity.startActivity(intent);
	}

}
