/*
 * Starts MyGroupsActivity from MyActivity's mContext with no extras, so the target screen receives
 * nothing from this click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.MyActivity;
import com.zallenor.app.user.MyGroupsActivity;

public final class MyGroupsClickListener implements View.OnClickListener {
	final MyActivity activity;

	public MyGroupsClickListener(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.mContext, MyGroupsActivity.class);
		this.activity.startActivity(intent);
	}
}
