package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.PayOrderActivity;

/**
 * Receives payment broadcasts for PayOrderActivity. The WeChat success and fail actions set
 * payType to 2 and 3, and the PAYSET action re-requests user info through activity.payCallBack.
 * Any other action changes nothing.
 */
public final class WechatPayReceiver extends BroadcastReceiver {
  public WechatPayReceiver(PayOrderActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("order.wechat.success")) activity.payType = 2; else if (intent.getAction()
      .equals("order.wechat.fail")) activity.payType = 3; else if (intent.getAction().equals("com.zallenor.PAYSET")) {
      new Api(activity.payCallBack, activity.mApp).getUserInfo();
    }
  }
    final com.zallenor.app.food.PayOrderActivity activity;
}
