/*
 * Opens UserYActivity from the main screen with no extras; the Intent is built on mContext and
 * started by the holding activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserYActivity;
import com.zallenor.app.xiang.XiangActivity;

public final class OpenUserYListener implements View.OnClickListener { final XiangActivity activity;

	public OpenUserYListener(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.activity.mContext, UserYActivity.class);
		this.activity.startActivity(intent);
	}
}
