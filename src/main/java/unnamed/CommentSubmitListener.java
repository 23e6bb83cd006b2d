/*
 * Submits a review from the reply screen. It reads and trims the typed text, hides the keyboard,
 * shows a loading layout and sends one of two API requests, both answered through callBack4.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.food.ReplyAcivity;

public final class CommentSubmitListener implements View.OnClickListener {
  final ReplyAcivity activity;

  public CommentSubmitListener(ReplyAcivity paramReplyAcivity)
  {
    this.activity = paramReplyAcivity;
  }

  public final void onClick(View paramView)
  {
    String str1 = ReplyAcivity.getEditText(activity).getText().toString().trim();
    activity.hideSoftInput(ReplyAcivity.getEditText(this.activity));
    activity.showLoadingLayout("正在提交，请稍后...");
    // A non-empty sUuid selects comment, which sends orderSn, sUuid, type, the tab index, the text
    // and three zeros. Otherwise commentgood is called with uuid in place of sUuid.
    if ((activity.sUuid != null) && (activity.sUuid.length() > 0)) {
      new Api(activity.callBack4, activity.mApp).comment(activity.orderSn, activity.sUuid, activity.type, ReplyAcivity.getTabIndex(activity), str1, 0, 0, 0);
    }else
      new Api(activity.callBack4, activity.mApp).commentgood(activity.orderSn, activity.uuid, ReplyAcivity.getTabIndex(activity), str1);
    // ReplySubmitCallBack, in this document, enables submitButton again on both success and
    // failure.
    activity.submitButton.setEnabled(false);
  }
}
