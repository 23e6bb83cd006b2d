/*
 * Applies one entry of the time picker. It stores the time as timeString, which unlocks menu and
 * table selection, and shows it in tableText, the value SubmitOrderClickListener sends. It then
 * hides pickLayout.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.FoodSubOrderActivity;

import java.util.ArrayList;

public final class TimeItemClickListener
  implements View.OnClickListener
{
  final FoodSubOrderActivity activity;
  private final ArrayList items;
  private final int index;

  public TimeItemClickListener(FoodSubOrderActivity paramSubOrderActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramSubOrderActivity;
    this.items = paramArrayList;
    this.index = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    activity.timeString = (String)items.get(index);
    activity.tableText.setText((CharSequence)items.get(index));
    activity.pickLayout.setVisibility(View.GONE);
    }
}
