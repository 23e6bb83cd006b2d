/*
 * Click handler for the reset-password screen whose onClick does nothing. Setting it on a view
 * makes the view clickable, but a tap has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserResetPwdActivity;

public final class ResetPwdEmptyClickListener
  implements View.OnClickListener
{
  final UserResetPwdActivity activity;

  public ResetPwdEmptyClickListener(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
