/*
 * Drives the resend countdown on the pay-password screen. For sixty seconds the activity's tip
 * text shows the seconds left and cannot be clicked, then it becomes clickable again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.UserSetpaypwdActivity;

public final class SetPayPwdCountdownTimer extends CountDownTimer {
	final UserSetpaypwdActivity activity;

	public SetPayPwdCountdownTimer(UserSetpaypwdActivity activity) {
		// Sixty seconds in all, one tick per second. Integer division truncates, so a tick at
		// 59,400 ms left shows (59).
		super(60000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.tipTextView.setText("再次发送");
		activity.tipTextView.setClickable(true);

	}

	@Override
	public final void onTick(long millisUntilFinished) {
		activity.tipTextView.setClickable(false);
		activity.tipTextView.setText("再次发送" + "("
				+ millisUntilFinished / 1000 + ")");
	}
}
