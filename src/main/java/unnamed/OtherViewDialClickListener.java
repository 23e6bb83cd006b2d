/*
 * Places the phone call after the user confirms: it hides the confirmation layout, then starts an
 * ACTION_CALL intent for the item's fixed phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewDialClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewDialClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.orderLayout.setVisibility(View.GONE);
		try {
			final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.viewType.fixed_phone));
			activity.startActivity(intent);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

}
