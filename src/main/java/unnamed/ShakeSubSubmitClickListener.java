/*
 * Requires a chosen address. With one, it shows loading, disables the submit button and sends the
 * claim with shakeId and the address id through submitCallBack. ShakeSubSubmitCallBack re-enables
 * the button, which blocks repeat submits while the request runs.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.shake.ShakeSubActivity;

public final class ShakeSubSubmitClickListener implements View.OnClickListener {

	final ShakeSubActivity activity;
	public ShakeSubSubmitClickListener(ShakeSubActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.addressType == null) {
			activity.showMessage("请填写领奖人信息");
		} else {
			activity.showLoadingLayout("正在提交，请稍后...");
			activity.submitButton.setEnabled(false);
			
			Api api = new Api(activity.submitCallBack, activity.mApp);
			// The numeric id becomes a String by concatenation with an empty string.
			api.getShake(activity.shakeId, activity.addressType.id + "");
		}
	}
}
