/*
 * Handles the user-info API response for TabMyActivity. On success it parses the JSON into a
 * UserResponse stored on the activity, loads the avatar and fills name, level and points, then
 * reveals the content and drops the loading layout. On failure it shows a tips layout whose
 * UserInfoRetryClick button either opens sign-in or repeats the request.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.R;
import com.zallenor.app.tab.TabMyActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.AsyncImageUtils;
import com.zallenor.app.widget.FLActivity;

public final class TabMyUserInfoCallBack extends CallBack {
	public TabMyUserInfoCallBack( TabMyActivity activity ) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		try {
			activity.userInfo = gson.fromJson( json, UserResponse.class );

			// An empty or null image URL shows the bundled default head; otherwise
			// AvatarLoadCallback draws the downloaded bitmap once loading finishes.
			if( !TextUtils.isEmpty(activity.userInfo.image) ) {
				final float density = activity.getMetricsDensity();

				AsyncImageUtils.loadUrlDrawable( activity.mContext, activity.userInfo.image, new AvatarLoadCallback( this, density ) );
			} else {
				activity.avatarImage.setImageResource( R.drawable.head_default );
			}
			activity.nameText.setText( activity.userInfo.nick );
			// levelText shows the integral value and pointsText the currency value from the
			// response.
			activity.levelText.setText( activity.userInfo.integral );
			activity.pointsText.setText( activity.userInfo.currency);
			
		}  catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// Runs after the try, so a JSON parse error still reveals the content and removes the
		// loading layout.
		activity.contentScroll.setVisibility( View.VISIBLE );

		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);

		((FLActivity)activity.mActivity).dismissLoadingLayout();

		String tipsTitle = "";
		String tipsContent = "";
		String btnText = "";
		boolean isTokenError = false;

		// Only the exact error 请先登录 ("please log in first") counts as an expired account, with
		// button 确定; any other error is also shown as a message and offered a 重试 retry.
		if( TextUtils.equals( "请先登录", error ) ) {
			tipsTitle = "账户失效";
			tipsContent = "请重新登录或注册";
			btnText = "确定";

			isTokenError = true;
		} else {
			activity.showMessage( error );
			tipsTitle = "连接失败";
			tipsContent = "请检查您的网络是否可用";
			btnText = "重试";
		}

		activity.showTipsLayout( tipsTitle, tipsContent, btnText , new	UserInfoRetryClick(this, isTokenError));
	}

	final TabMyActivity activity;
}
