/*
 * Selects the male option. Setting isChanged to true is what the submit listener turns into the
 * male gender, and setSex then marks the male button.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class MaleClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public MaleClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.isChanged = true;
    this.activity.setSex(this.activity.maleButton);
  }
}
