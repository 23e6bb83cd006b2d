/*
 * Stores the server's share configuration on the activity as shareType, which the share click
 * listener reads to build its link. Malformed JSON is printed and leaves shareType unchanged, and
 * failures go only to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.other.OtherViewActivity;
import com.zallenor.app.type.ShareType;

public final class OtherViewShareCallBack extends CallBack {

	final OtherViewActivity activity;

	public OtherViewShareCallBack(final OtherViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String content) {
		final Gson gson = new Gson();
		try {
			this.activity.shareType = gson.fromJson(content, ShareType.class);
		} catch (final JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(final String error) {
		super.onFailure(error);
	}
}
