/*
 * Finishes a prize claim submission. Both outcomes re-enable the submit button and dismiss
 * loading. Success shows the server message or a default text, sends a shake update broadcast and
 * closes the screen. Failure shows the error and keeps the screen open for another try.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.shake.ShakeSubActivity;
import com.zallenor.app.type.MsgType;

public final class ShakeSubSubmitCallBack extends CallBack {

	final ShakeSubActivity activity;
	public ShakeSubSubmitCallBack(ShakeSubActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String result) {
		activity.submitButton.setEnabled(true);
		Gson gson = new Gson();
		try {
			MsgType msg = gson.fromJson(result, MsgType.class);
			if (msg != null && msg.message != null) {
				activity.showMessage(msg.message);
			} else {
				activity.showMessage("提交成功");
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.sendBroadcast("com.zallenor.shake.update");
		activity.dismissLoadingLayout();
		activity.finish();
	}
	
	@Override
	public void onFailure(String result) {
		super.onFailure(result);
		
		activity.submitButton.setEnabled(true);
		activity.dismissLoadingLayout();
		activity.showMessage(result);
	}
}
