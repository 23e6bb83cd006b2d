/*
 * Counts down 60 seconds in 1-second ticks, showing the seconds left on the activity's titleText,
 * then restores the label and enables it again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.UserUpdatePwdActivity;

public final class CodeCountDownTimer3 extends CountDownTimer {

	final UserUpdatePwdActivity activity;

	public CodeCountDownTimer3(final UserUpdatePwdActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onTick(final long millisUntilFinished) {
		// Integer division: 59500 ms left shows 59.
		activity.titleText.setText("再次发送 (" + millisUntilFinished / 1000 + ")");
	}

	@Override
	public final void onFinish() {
		activity.titleText.setText("再次发送");
		activity.titleText.setEnabled(true);
	}

}
