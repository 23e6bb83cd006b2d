/*
 * Runnable that sends the chat-signup broadcast through the signup activity; SignupChatCallBack
 * posts it to the UI thread.
 */
package unnamed;

final class SignupChatBroadcastTask implements Runnable {
	final SignupChatCallBack chatCallBack;

	SignupChatBroadcastTask(SignupChatCallBack chatCallBack) {
		super();
		this.chatCallBack = chatCallBack;
	}

	@Override
	public void run() {
		chatCallBack.signup.activity.sendBroadcast("com.zallenor.CHAT_SIGNUP");
	}
}
