/*
 * Hides the password panel of the withdraw screen on click and leaves the entered amount and the
 * chosen card as they are.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class HideViewClickListener4 implements View.OnClickListener { final UserWithdarActivity activity;

	public HideViewClickListener4(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// GONE, so the panel takes no layout space.
		activity.addBankLayout.setVisibility(View.GONE);
	}
}
