/*
 * Runnable that sends the chat-signup broadcast through the sign-in activity; SigninChatCallBack
 * posts it to the UI thread.
 */
package unnamed;

final class SigninChatBroadcastTask implements Runnable {
	final SigninChatCallBack chatCallBack;

	SigninChatBroadcastTask(SigninChatCallBack chatCallBack) {
		super();
		this.chatCallBack = chatCallBack;
	}

	@Override
	public void run() {
		chatCallBack.signin.activity.sendBroadcast("com.zallenor.CHAT_SIGNUP");
	}
}
