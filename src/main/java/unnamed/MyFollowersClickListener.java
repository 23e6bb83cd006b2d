/*
 * Opens MyAttenActivity from MyActivity with the extra "type" set to 1. That value is the only
 * difference from MyAttenClickListener, which passes 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.MyActivity;
import com.zallenor.app.user.MyAttenActivity;

public final class MyFollowersClickListener implements View.OnClickListener {
	final MyActivity activity;

	public MyFollowersClickListener(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.mContext, MyAttenActivity.class);
		intent.putExtra("type", 1);
		this.activity.startActivity(intent);
	}
}
