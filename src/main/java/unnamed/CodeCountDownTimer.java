/*
 * Counts down two minutes in one-second steps on the change-phone screen. During the count,
 * tvCurrentPhone stays unclickable and shows the seconds left; at the end it becomes a resend
 * button again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.UserChangePhoneActivity;

public final class CodeCountDownTimer extends CountDownTimer {
    final UserChangePhoneActivity activity;

    public CodeCountDownTimer(UserChangePhoneActivity activity) {
        super(120000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.tvCurrentPhone.setText("再次发送");
        activity.tvCurrentPhone.setClickable(true);
    }

    @Override
    public final void onTick(long time) {
        activity.tvCurrentPhone.setClickable(false);
        // Integer division truncates, so 119500 ms left shows 119.
        activity.tvCurrentPhone.setText("再次发送(" + time/1000 + ")");
    }
}
