/*
 * Closes the shop detail screen when the attached view is clicked, by finishing the activity
 * passed in at construction.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherShopViewActivity;

public final class OtherShopCloseClickListener implements View.OnClickListener {

	final OtherShopViewActivity activity;
	
	public OtherShopCloseClickListener(final OtherShopViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}

}
