/*
 * Toggles the favourite state of the viewed item. For a logged-in user, the button's selected
 * state flips at once and a collect or cancel request is sent with the item uuid and type 1. A
 * guest sees the sign-in button layout instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewCollectClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewCollectClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		if (this.activity.mApp.isLogged()) {
			if (this.activity.shareButton.isSelected()) {
				this.activity.shareButton.setSelected(false);
				new Api(this.activity.commentCallBack, this.activity.mApp).cancelCollect(this.activity.viewType.uuid, 1);
			} else {
				this.activity.shareButton.setSelected(true);
				new Api(this.activity.collectCallBack, this.activity.mApp).collectAction(this.activity.viewType.uuid, 1);
			}
			// The button stays disabled until a reply callback re-enables it, so further taps are
			// ignored while a request is pending.
			this.activity.shareButton.setEnabled(false);
		} else {
			this.activity.buttonLayout.setVisibility(View.VISIBLE);
		}
	}

}
