/*
 * Opens MyAttenActivity from MyActivity with the extra "type" set to 0. MyFollowersClickListener
 * opens the same screen with type 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.MyActivity;
import com.zallenor.app.user.MyAttenActivity;

public final class MyAttenClickListener implements View.OnClickListener {
	final MyActivity activity;

	public MyAttenClickListener(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.mContext, MyAttenActivity.class);
		intent.putExtra("type", 0);
		this.activity.startActivity(intent);
	}
}
