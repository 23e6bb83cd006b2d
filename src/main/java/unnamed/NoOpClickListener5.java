/*
 * Click handler whose onClick does nothing, so a click on its view has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.xiang.UserWithdarActivity;

public final class NoOpClickListener5 implements View.OnClickListener { final UserWithdarActivity activity;

	public NoOpClickListener5(UserWithdarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
	}
}
