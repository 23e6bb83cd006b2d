/*
 * API callback that parses the user's account into the activity's userInfo and writes the balance
 * and points labels. PointPayOrderSubmitClick later reads userInfo's pay_pwd and currency.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.PointPayOrderActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.Validate;

public final class PointPayOrderUserInfoCallBack extends CallBack {
	final PointPayOrderActivity activity;

	public PointPayOrderUserInfoCallBack(PointPayOrderActivity aThis) {
		activity = aThis;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.userInfo = gson.fromJson(t,UserResponse.class);
			// Validate.subZeroAndDot formats the currency and integral values before they are put
			// into the labels.
			activity.balanceText.setText("账户Y币余额：￥" + Validate.subZeroAndDot(activity.userInfo.currency));
			activity.pointText.setText("积分抵扣：(账户积分余额: " + Validate.subZeroAndDot(activity.userInfo.integral) + ")");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String t) {
		super.onFailure(t);
		// Failure dismisses the loading layout but leaves the scroll view's visibility unchanged,
		// unlike the success path.
		activity.dismissLoadingLayout();
	}

}
