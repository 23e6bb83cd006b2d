/*
 * On tap, asks the system to call the fixed tel: number from TabMyActivity, then hides the login
 * hint.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;

public final class CallPhoneClick implements View.OnClickListener {
	public CallPhoneClick( TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			Intent in = new Intent(Intent.ACTION_CALL,  Uri.parse("tel:021-00000000") );
			this.activity.startActivity( in );
		} catch (Exception e) {
			e.printStackTrace();
		}										

		// Placed after the try, so the hint is hidden whether or not the call intent started.
		activity.loginHint.setVisibility( View.GONE );
	}

	final TabMyActivity activity;
}
