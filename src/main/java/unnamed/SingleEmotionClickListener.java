/*
 * Chooses the single relationship status. It stores that text in secretText for the submit request
 * and selects only birthdayButton, which the load callback also uses for this status.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserInfoEditActivity;

public final class SingleEmotionClickListener
  implements View.OnClickListener
{
  final UserInfoEditActivity activity;

  public SingleEmotionClickListener(UserInfoEditActivity paramUserInfoEditActivity)
  {
    this.activity = paramUserInfoEditActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.secretText = "单身";
    this.activity.birthdayButton.setSelected(true);
    this.activity.heightButton.setSelected(false);
    this.activity.occupationButton.setSelected(false);
  }
}
