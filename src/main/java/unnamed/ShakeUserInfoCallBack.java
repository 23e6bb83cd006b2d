/*
 * Shows the user's current points and the cost of one shake from a user-info reply, then dismisses
 * the loading layout on either outcome. A positive usePoint shows the cost label, and any other
 * value shows the free-shake label.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.shake.ShakeActivity;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.util.Validate;
import com.zallenor.app.widget.FLActivity;

public final class ShakeUserInfoCallBack extends CallBack {
	
	final ShakeActivity activity;
	public ShakeUserInfoCallBack(ShakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		Gson gson = new Gson();
		try{
			UserResponse userRes = gson.fromJson(result, UserResponse.class);
			activity.hintText.setText("您当前积分：" + Validate.subZeroAndDot(userRes.integral));
			double usePoint = MsStringUtils.str2double(userRes.usePoint);
			// For example, a usePoint of "10" parses to 10.0 and shows "10" before the per-shake
			// suffix, while "0" gives the free label.
			if(usePoint > 0){
				activity.nameText.setText(userRes.usePoint + "积分摇一次");
			} else {
				activity.nameText.setText("免积分摇一摇");
			}
			
		} catch (JsonSyntaxException e){
			e.printStackTrace();
		}
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
