/*
 * Click handler for the user-info edit screen whose onClick does nothing. Setting it on a view
 * makes the view clickable, but a tap has no effect.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class UserInfoEmptyClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public UserInfoEmptyClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
  }
}
