/*
 * Handles the table-screen response. On success it passes the raw body to
 * FoodTableActivity.showSorts, binds a new FoodTableList to pullRefreshList for the activity's
 * uuid, time and date values, and shows the content layout. On failure it shows the message and
 * hides the loading layout.
 */
package unnamed;

import android.view.View;

import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodTableActivity;
import com.zallenor.app.list.FoodTableList;

public final class FoodTableCallBack
  extends CallBack {

  final FoodTableActivity activity;
	
public FoodTableCallBack(FoodTableActivity paramTableActivity) {
  this.activity = paramTableActivity;
}


@Override
public final void onFailure(String paramString) {
    super.onFailure(paramString);
    activity.showMessage(paramString);
    activity.dismissLoadingLayout();
  }

  @Override
  public final void onSuccess(String paramString) {
    FoodTableActivity.showSorts(activity, paramString);

	activity.foodTableList = new FoodTableList(activity.pullRefreshList, activity, activity.uuid, activity.timeValue, activity.dateValue, "0");
   activity.contentLayout.setVisibility(View.VISIBLE);
}
}
