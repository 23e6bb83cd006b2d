/*
 * Handles a click on the shop screen's sign-in prompt: it hides the activity's button bar, then
 * opens the sign-in screen with a "type" extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;
import com.zallenor.app.user.UserSigninActivity;

public final class OtherShopSigninClickListener implements android.view.View.OnClickListener {
	
	final OtherShopViewActivity activity;
	
	public OtherShopSigninClickListener(final OtherShopViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.buttonBar.setVisibility(View.GONE);
		// The intent is built on the activity's mContext but started by the activity itself.
		final Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
	}
}
