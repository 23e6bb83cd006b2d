/*
 * Runs a food search for the typed text. Input that is blank after trimming gets a prompt.
 * Otherwise a new FoodList is bound to the result list, and the result layout replaces the
 * suggestions.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.food.FoodSearchActivity;
import com.zallenor.app.list.FoodList;

public final class SearchButtonClickListener
  implements View.OnClickListener
{
  final FoodSearchActivity activity;

  public SearchButtonClickListener(FoodSearchActivity paramMenuSearchActivity) {
    this.activity = paramMenuSearchActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    String str = FoodSearchActivity.getSearchInput(activity).getText().toString().trim();
    boolean bool = TextUtils.isEmpty(str);
    if (bool) {
      activity.showMessage("请输入要搜索的内容！");
    }
    else
    {
      // cityId must be an integer string, or Integer.valueOf throws NumberFormatException.
      activity.foodList = new FoodList(FoodSearchActivity.getResultList(activity),activity, activity.latitude, activity.longitude, Integer.valueOf(activity.cityId).intValue(), 1,str);
      FoodSearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
      FoodSearchActivity.getSuggestLayout(activity).setVisibility(View.GONE);
      activity.closeKeyboard(FoodSearchActivity.getSearchInput(activity));
    }
  }
}
