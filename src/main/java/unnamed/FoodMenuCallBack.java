/*
 * Handles the response to a menu request. It parses the JSON body into a list of FoodMenu, keeps
 * it on FoodMenuActivity as cachedMenus, and renders it into menuListView along with selectedMenus
 * and the activity. Both the success path and the failure path end by dismissing the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodMenuActivity;
import com.zallenor.app.list.FoodSelectMenuList;

import java.util.ArrayList;

public final class FoodMenuCallBack
  extends CallBack
{
  final FoodMenuActivity activity;

  public FoodMenuCallBack(FoodMenuActivity paramMenuActivity) {
    this.activity = paramMenuActivity;
  }
  
  @Override
  public final void onFailure(String paramString) {
	String s = activity.TAG;
    activity.showMessage(paramString);
    activity.dismissLoadingLayout();
  }
  
  @Override
  public final void onSuccess(String info) {
	String s = activity.TAG;
    Gson localGson = new Gson();
    FoodMenuListType menuType = new FoodMenuListType(this);
    java.lang.reflect.Type localType = menuType.getType();
    try {
      // If the body is malformed, the exception skips this assignment, so cachedMenus keeps its
      // previous value and that older list is rendered below.
      activity.cachedMenus = ((ArrayList)localGson.fromJson(info, localType));
      
    }
    catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
    
    if (activity.cachedMenus != null) {
        FoodSelectMenuList localFoodSelectMenuList = new FoodSelectMenuList(activity.menuListView, activity.mActivity);
        localFoodSelectMenuList.foodlist(activity.cachedMenus, "-1", activity.selectedMenus, activity);
    }

    activity.dismissLoadingLayout();
  }
}
