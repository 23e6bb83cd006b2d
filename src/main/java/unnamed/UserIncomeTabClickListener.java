/*
 * Switches the income screen to its third tab. It selects that tab's button, deselects the other
 * two and reloads the earnings list with 3.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserIncomeActivity;

public final class UserIncomeTabClickListener
  implements View.OnClickListener
{
  final UserIncomeActivity activity;

  public UserIncomeTabClickListener(UserIncomeActivity paramUserIncomeActivity)
  {
    this.activity = paramUserIncomeActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // All three buttons are set, so exactly one tab shows as selected after the click.
    UserIncomeActivity.getTab3Button(this.activity).setSelected(true);
    UserIncomeActivity.getTab1Button(this.activity).setSelected(false);
    UserIncomeActivity.getTab2Button(this.activity).setSelected(false);
    UserIncomeActivity.getEarningsList(this.activity).refresh(3);
  }
}
