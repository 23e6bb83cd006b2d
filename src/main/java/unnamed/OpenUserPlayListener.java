/*
 * Opens the play screen from the main screen with an explicit Intent that is built on mContext and
 * started by the holding activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.xiang.UserPlayActivity;
import com.zallenor.app.xiang.XiangActivity;

public final class OpenUserPlayListener implements View.OnClickListener { final XiangActivity activity;

	public OpenUserPlayListener(XiangActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.activity.mContext, UserPlayActivity.class);
		this.activity.startActivity(intent);
	}
}
