/*
 * Runs a search for the text of one suggestion tag created by FoodSearchCallBack. It uses the same
 * FoodList setup as the search button but does not trim the text or close the keyboard.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.food.FoodSearchActivity;
import com.zallenor.app.list.FoodList;

final class SearchTagClickListener
  implements View.OnClickListener
{
  final FoodSearchCallBack callBack;
  /**
   * The tag whose label becomes the query. It is kept because the clicked view passed to onClick
   * is not used.
   */
  private final TextView textView;

SearchTagClickListener(FoodSearchCallBack callBack, TextView paramTextView) {
    this.callBack = callBack;
    this.textView = paramTextView;
}
  
  @Override
  public final void onClick(View paramView)
  {
    String str = textView.getText().toString();
    callBack.activity.foodList = new FoodList(FoodSearchActivity.getResultList(callBack.activity), callBack.activity, callBack.activity.latitude, callBack.activity.longitude, Integer.valueOf(callBack.activity.cityId).intValue(), 1,str);
    FoodSearchActivity.getResultLayout(callBack.activity).setVisibility(View.VISIBLE);
    FoodSearchActivity.getSuggestLayout(callBack.activity).setVisibility(View.GONE);
  }
}
