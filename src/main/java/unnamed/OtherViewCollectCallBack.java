/*
 * Receives the server reply to a favourite request. On success it shows 收藏成功 without reading the
 * reply body, and on failure it shows the error text. Both paths re-enable the share button, which
 * OtherViewCollectClickListener disables when it sends the request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherViewActivity;

public final class OtherViewCollectCallBack extends CallBack {

	final OtherViewActivity activity;

	public OtherViewCollectCallBack(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String content) {
		final Gson gson = new Gson();
		try {
			this.activity.showMessage("收藏成功");
		} catch (final JsonSyntaxException e) {
			e.printStackTrace();
		}
		this.activity.shareButton.setEnabled(true);
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
		this.activity.showMessage(error);
		this.activity.shareButton.setEnabled(true);
	}
}
