/*
 * Starts the about-us screen from the my tab when its view is clicked, building the intent from
 * the tab's context and passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.user.AboutusActivity;

/**
 * 跳转到关于我们页
 * 
 */
public final class OpenAboutusListener implements View.OnClickListener {

	final TabMyActivity activity;

	public OpenAboutusListener(final TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.mContext,
				AboutusActivity.class);
		activity.startActivity(intent);
	}

}
