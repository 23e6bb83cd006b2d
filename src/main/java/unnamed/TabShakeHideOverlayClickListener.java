/*
 * Hides the hosting TabShakeActivity's overlayLayout on click; a click while it is already hidden
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.tab.TabShakeActivity;

public final class TabShakeHideOverlayClickListener implements OnClickListener {
	final TabShakeActivity activity;
	
	public TabShakeHideOverlayClickListener (TabShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View paramView) {
		activity.overlayLayout.setVisibility(View.GONE);
	}
}
