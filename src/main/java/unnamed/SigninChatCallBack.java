/*
 * Receives the result of the chat login started after sign-in. On success it moves to the UI
 * thread to send the chat broadcast; progress and errors are ignored.
 */
package unnamed;

import com.easemob.EMCallBack;

final class SigninChatCallBack implements EMCallBack {
	final SigninCallBack signin;

	SigninChatCallBack(SigninCallBack signin) {
		super();
		this.signin = signin;
	}

	@Override
	public void onSuccess() {
		signin.activity.runOnUiThread(new SigninChatBroadcastTask(SigninChatCallBack.this));
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onError(int code, String message) {
	}
}
