/*
 * Handles the server reply for the share screen's reward text. It parses a UserResponse into the
 * activity, writes the reward explanation with the returned point value when one is present, and
 * then reveals the scroll view and dismisses loading.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.UserShareActivity;

public final class SharePointCallBack extends CallBack {
	final UserShareActivity activity;

	public SharePointCallBack(UserShareActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			activity.userResponse = gson.fromJson(json, UserResponse.class);
			if (activity.userResponse != null
					&& activity.userResponse.point.length() > 0) {
				// The point value is inserted as the server sent it; the two commission lines are
				// fixed text.
				activity.pointText
						.setText("分享给好友，好友成功注册，您将会获得"
								+ activity.userResponse.point
								+ "积分！\n"
								+ "分享给好友，好友成功购买商品，您将获得20%返佣！\n"
								+ "分享给商家，商家成功入住平台，您将获得商家20%返佣！");
			} else {
				// An empty point string gives a single-space text rather than a message with no
				// number in it.
				activity.pointText.setText(" ");
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Runs even after a parse error, so the content is revealed and loading is removed for any
		// success reply.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String msg) {
		// On failure the scroll view stays hidden; only the error message is shown and loading is
		// dismissed.
		super.onFailure(msg);
		activity.showMessage(msg);
		activity.dismissLoadingLayout();
	}
}
