/*
 * Chooses the undisclosed relationship status. It stores that text in secretText for the submit
 * request and selects only occupationButton, which the load callback also uses for this status.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class SecretEmotionClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public SecretEmotionClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.secretText = "保密";
    this.activity.birthdayButton.setSelected(false);
    this.activity.heightButton.setSelected(false);
    this.activity.occupationButton.setSelected(true);
  }
}
