/*
 * Starts the mission screen from the main screen; the Intent is built on mContext, while
 * startActivity is called on the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.MissionActivity;
import com.zallenor.app.xiang.XiangActivity;

public final class OpenMissionListener implements View.OnClickListener { final XiangActivity activity;

	public OpenMissionListener(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.activity.mContext, MissionActivity.class);
		this.activity.startActivity(intent);
	}
}
