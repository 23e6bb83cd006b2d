/*
 * Asks for confirmation before calling the venue: with no phone number it shows an error message,
 * otherwise it fills the prompt with the number and reveals the order layout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewCallClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewCallClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// Only an empty string counts as no number.
		if (activity.viewType.fixed_phone.length()==0) {
			activity.showMessage("联系电话为空！");
		} else {
			activity.subtitleText.setText("是否拨打电话: "+activity.viewType.fixed_phone+"？");
			activity.orderLayout.setVisibility(View.VISIBLE);
		}
	}

}
