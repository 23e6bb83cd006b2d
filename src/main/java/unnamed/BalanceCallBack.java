/*
 * Parses a user-info reply into activity.userInfo and shows its currency as the account Y-coin
 * balance ("账户Y币余额") in orderTotalText. A malformed reply is only printed, which leaves userInfo
 * and the text unchanged. PayClickListener later reads userInfo's pay_pwd and currency.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zallenor.app.food.PayOrderActivity;
import com.zallenor.app.type.UserResponse;

public final class BalanceCallBack extends CallBack {
  public BalanceCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onSuccess(java.lang.String result) {
    final com.google.gson.Gson gson = new com.google.gson.Gson();
    try {
      activity.userInfo = ((UserResponse)gson.fromJson(result, UserResponse.class));
      activity.orderTotalText.setText("账户Y币余额：￥" + activity.userInfo.currency);
    } catch (com.google.gson.JsonSyntaxException e) {
      e.printStackTrace();
    }
  }
  @Override
  public final void onFailure(java.lang.String strMsg) {
    super.onFailure(strMsg);
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
