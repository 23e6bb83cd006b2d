/*
 * Opens the reply list for the viewed item, passing only its uuid. It reads activity.viewType, so
 * it needs the load callback to have stored a non-null value first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.ReplyListAcivity;
import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewReplyClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewReplyClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent(this.activity.mContext,ReplyListAcivity.class);
		intent.putExtra("uuid", this.activity.viewType.uuid);
		this.activity.startActivity(intent);
	}

}
