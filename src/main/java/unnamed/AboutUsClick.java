/*
 * Click listener tied to a TabMyActivity2 that opens AboutusActivity on each tap, building the
 * intent from the activity's mContext and starting it through that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity2;
import com.zallenor.app.user.AboutusActivity;

public final class AboutUsClick implements View.OnClickListener {
	public AboutUsClick( TabMyActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent( activity.mContext, AboutusActivity.class );
		activity.startActivity( intent );
	}

	final TabMyActivity2 activity;
}
