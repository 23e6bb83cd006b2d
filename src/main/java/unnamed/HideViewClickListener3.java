/*
 * Click handler on the reset-password screen that hides the header layout; GONE also gives up the
 * space the header took.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserResetPwdActivity;

public final class HideViewClickListener3
  implements View.OnClickListener
{
  final UserResetPwdActivity activity;

  public HideViewClickListener3(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.headerLayout.setVisibility(View.GONE);
  }
}
