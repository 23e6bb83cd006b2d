/*
 * Ends a review submit. Both outcomes enable submitButton again and dismiss the loading layout
 * that CommentSubmitListener showed. Success also shows 评价成功, sends an order-update broadcast and
 * closes the reply screen; failure shows the message and leaves the screen open.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.ReplyAcivity;

public final class ReplySubmitCallBack extends CallBack {
  final ReplyAcivity activity;

  public ReplySubmitCallBack(ReplyAcivity paramReplyAcivity)
  {
    this.activity = paramReplyAcivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson gson = new Gson();
    // The button is enabled and the loading layout dismissed before any other step, so the screen
    // is usable again even if a later step throws.
    activity.submitButton.setEnabled(true);
    activity.dismissLoadingLayout();
    try
      {
        activity.showMessage("评价成功");
        Intent localIntent = new Intent();
        // The broadcast carries only an action and no extras.
        localIntent.setAction("com.zallenor.ORDER_UPDATE");
        activity.sendBroadcast(localIntent);
        // finish runs after the broadcast is sent, so the screen closes only once the broadcast
        // has gone out.
        activity.finish();
      } catch (JsonSyntaxException localJsonSyntaxException) {
      localJsonSyntaxException.printStackTrace();
    }
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    activity.showMessage(paramString);
    activity.submitButton.setEnabled(true);
    activity.dismissLoadingLayout();
  }
}
