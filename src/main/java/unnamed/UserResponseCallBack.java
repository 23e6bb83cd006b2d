/*
 * Handles the user-info response for the my tab by parsing it into a UserResponse stored on the
 * activity. The total message count is shown in a badge capped at "99+". The raw count string is
 * then broadcast under a count action, and a missing count hides the badge.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.type.UserResponse;

/**
 * 用户信息回调
 * 
 */
public final class UserResponseCallBack extends CallBack {

	final TabMyActivity activity;

	public UserResponseCallBack(final TabMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.pendingUserInfo = gson.fromJson(t, UserResponse.class); // 将参数放入bean中
			// 更新消息数量
			if (activity.pendingUserInfo != null
					&& activity.pendingUserInfo.total_num != null) {
				// str2int runs on the string at each check. A count of 0 or less hides the badge;
				// for example "5" shows "5" and "150" shows "99+".
				if (MsStringUtils.str2int(activity.pendingUserInfo.total_num) > 0) {
					if (MsStringUtils
							.str2int(activity.pendingUserInfo.total_num) > 99) {
						activity.titleText.setText("99+");
					} else {
						activity.titleText.setText(MsStringUtils
								.str2int(activity.pendingUserInfo.total_num)
								+ "");
					}
					activity.titleText.setVisibility(View.VISIBLE);
				} else {
					activity.titleText.setVisibility(View.GONE);
				}
				// 多种消息数量更新
				Intent broadcast = new Intent();
				// The broadcast carries the original total_num string rather than the capped badge
				// text, and is sent even when the count is zero.
				broadcast.setAction("com.zallenor.SAID_NUM");
				broadcast.putExtra("num", activity.pendingUserInfo.total_num);
				activity.sendBroadcast(broadcast);
			} else {
				activity.titleText.setVisibility(View.GONE);
			}
		} catch (JsonSyntaxException e) {
			// Only JSON syntax errors are caught here. The badge keeps whatever state it had
			// before the failed parse.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
	}
}
