/*
 * Reacts to a server reply for FoodViewActivity. Success shows the 取消收藏 ("cancel favourite")
 * message and failure shows the server's message. Both paths re-enable shareButton, so it can be
 * pressed again whatever the outcome.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodViewActivity;

public final class CancelFavCallBack extends CallBack {
  public CancelFavCallBack(FoodViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onSuccess(java.lang.String result) {
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    try {
      
      activity.showMessage("取消收藏");
    } catch (com.google.gson.JsonSyntaxException e) {
      e.printStackTrace();
    }
    activity.shareButton.setEnabled(true);
  }
  @Override
  public final void onFailure(java.lang.String strMsg) {
    super.onFailure(strMsg);
    activity.showMessage(strMsg);
    activity.shareButton.setEnabled(true);
  }
    final com.zallenor.app.food.FoodViewActivity activity;
}
