/*
 * Closes the reply list screen by calling finish on it when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.food.ReplyListAcivity;

public final class FinishClickListener2 implements View.OnClickListener {
  final ReplyListAcivity activity;

  public FinishClickListener2(ReplyListAcivity paramReplyListAcivity)
  {
    this.activity = paramReplyListAcivity;
  }

  public final void onClick(View paramView)
  {
    activity.finish();
  }
}
