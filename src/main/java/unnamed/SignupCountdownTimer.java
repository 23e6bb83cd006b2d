/*
 * Sixty-second resend countdown for the signup get-code text. It shows the seconds left on each
 * one-second tick and re-enables the text when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.UserSignupActivity;

public final class SignupCountdownTimer extends CountDownTimer {
	final UserSignupActivity activity;

	public SignupCountdownTimer(UserSignupActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
		// Enabling is left to onFinish. For example, 42,700 ms left shows "(42)", with a space
		// before the bracket.
		UserSignupActivity.getCodeText(activity).setText("再次发送" + " (" + millisUntilFinished / 1000 + ")");
	}

	@Override
	public final void onFinish() {
		UserSignupActivity.getCodeText(activity).setText("再次发送");
		UserSignupActivity.getCodeText(activity).setEnabled(true);
	}
}
