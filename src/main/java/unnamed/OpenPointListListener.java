/*
 * Opens the point list screen from the main screen with an explicit Intent that is built from
 * mContext and launched through the holding activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserPointListActivity;
import com.zallenor.app.xiang.XiangActivity;

public final class OpenPointListListener implements View.OnClickListener { final XiangActivity activity;

	public OpenPointListListener(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.activity.mContext, UserPointListActivity.class);
		this.activity.startActivity(intent);
	}
}
