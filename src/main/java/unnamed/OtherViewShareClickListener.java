/*
 * Builds a share link for the viewed item for a logged-in user and passes it to openShare with the
 * item name, a 分享商家 caption and the cover image. A guest sees the sign-in button layout instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewShareClickListener implements View.OnClickListener {

	final OtherViewActivity activity;

	public OtherViewShareClickListener(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (this.activity.mApp.isLogged()==true) {
			// The link has the form url?p0=1&p1=phone&p2=uuid, where p0 to p2 are the first three
			// parameter names in shareType. shareType must be loaded with at least three names, or
			// this throws.
			final String url = this.activity.shareType.url+"?"+this.activity.shareType.param.get(0)+"="+1+"&"+this.activity.shareType.param.get(1)+"="+this.activity.phone+"&"+this.activity.shareType.param.get(2)+"="+this.activity.viewType.uuid;
			OtherViewActivity.openShare(this.activity, this.activity.viewType.name , url , "分享商家：" + this.activity.viewType.name , this.activity.viewType.cover_image);
		} else {
			this.activity.buttonLayout.setVisibility(View.VISIBLE);
		}
	}

}
