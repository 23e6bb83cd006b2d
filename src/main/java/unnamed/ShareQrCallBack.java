/*
 * Builds the invite link from the server reply. It takes the returned url, adds an invite_tel
 * query parameter holding the stored phone number, and asks the activity to render the result as a
 * QR image.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserShareActivity;

public final class ShareQrCallBack extends CallBack {
	final UserShareActivity activity;

	public ShareQrCallBack(UserShareActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			activity.userResponse = gson.fromJson(json, UserResponse.class);
			if (activity.userResponse != null
					&& activity.userResponse.url != null) {
				// For example, a url "U" with stored phone "123" gives "U?invite_tel=123".
				activity.inviteCode = activity.userResponse.url + "?invite_tel="
						+ activity.mApp.getPreference("local.zallenor.phone");
			} else {
				activity.showMessage("出现未知错误");
				activity.finish();
			}
			activity.createQRImage(activity.inviteCode);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Runs after finish() or a parse error too, so loading is always dismissed on a success
		// reply.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissLoadingLayout();
	}
}
