/*
 * Opens the share screen from the main screen. It targets the same class as OpenShareListener, but
 * builds the Intent on mContext and starts it from the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.user.UserShareActivity;
import com.zallenor.app.xiang.XiangActivity;

public final class OpenShareFromXiangListener implements View.OnClickListener { final XiangActivity activity;

	public OpenShareFromXiangListener(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.activity.mContext, UserShareActivity.class);
		this.activity.startActivity(intent);
	}
}
