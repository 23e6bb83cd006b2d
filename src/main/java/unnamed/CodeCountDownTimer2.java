/*
 * A 60-second countdown that ticks once a second and shows the remaining seconds on the resend
 * label, then resets the text and re-enables the label when time runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zallenor.app.user.UserResetPwdActivity;

public final class CodeCountDownTimer2 extends CountDownTimer
{
  final UserResetPwdActivity activity;

  public CodeCountDownTimer2(UserResetPwdActivity paramUserResetPwdActivity)
  {
    super(60000L, 1000L);
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onFinish()
  {
    this.activity.tipTextView.setText("再次发送");
    this.activity.tipTextView.setEnabled(true);
  }

  @Override
  public final void onTick(long paramLong)
  {
    // paramLong is the milliseconds left, so 42500 / 1000 shows 42 through integer division.
    this.activity.tipTextView.setText("再次发送 (" + paramLong / 1000L + ")");
  }
}
