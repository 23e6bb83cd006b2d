/*
 * Receives the result of the chat login started after registration. On success it moves to the UI
 * thread to send the chat broadcast; progress and errors are ignored.
 */
package unnamed;

import com.easemob.EMCallBack;

final class SignupChatCallBack implements EMCallBack {
	final SignupCallBack signup;

	SignupChatCallBack(SignupCallBack signup) {
		super();
		this.signup = signup;
	}

	@Override
	public void onSuccess() {
		signup.activity.runOnUiThread(new SignupChatBroadcastTask(SignupChatCallBack.this));
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onError(int code, String message) {
	}
}
