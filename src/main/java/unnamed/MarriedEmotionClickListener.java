/*
 * Chooses the married relationship status. It stores that text in secretText for the submit
 * request and selects only heightButton, which the load callback also uses for this status.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class MarriedEmotionClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public MarriedEmotionClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.secretText = "已婚";
    this.activity.birthdayButton.setSelected(false);
    this.activity.heightButton.setSelected(true);
    this.activity.occupationButton.setSelected(false);
  }
}
