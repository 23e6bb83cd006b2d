/*
 * Selects the female option. Setting isChanged to false is what the submit listener turns into the
 * female gender, and setSex then marks the female button.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class FemaleClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public FemaleClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.isChanged = false;
    this.activity.setSex(this.activity.femaleButton);
  }
}
