/*
 * Hides the login tip panel, the one ExchangeClickListener shows to users who are not logged in.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.point.PointInfoActivity;

final public class HideLoginTipClickListener implements View.OnClickListener {

	final PointInfoActivity activity;
	
	public HideLoginTipClickListener(PointInfoActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.layoutSort1Root.setVisibility(View.GONE);
	}

}
