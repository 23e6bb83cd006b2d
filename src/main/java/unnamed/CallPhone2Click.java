/*
 * On tap, hides the TabMyActivity2 login hint, then asks the system to place a call to the fixed
 * tel: number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;

public final class CallPhone2Click implements View.OnClickListener {
	public CallPhone2Click( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loginHint.setVisibility( View.GONE );
		// An exception from starting the call is only printed; the hint is already hidden by then.
		try {
			Intent in = new Intent(Intent.ACTION_CALL,  Uri.parse("tel:4000000000") );
			this.activity.startActivity( in );
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	final TabMyActivity2 activity;
}
