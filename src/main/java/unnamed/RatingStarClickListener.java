/*
 * Turns five tab buttons on the reply screen into a star rating. Clicking button n stores n as the
 * tab index, selects buttons 1 to n and deselects the rest. CommentSubmitListener sends the stored
 * index with the review.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.R;
import com.zallenor.app.food.ReplyAcivity;

public final class RatingStarClickListener implements View.OnClickListener {
  final ReplyAcivity activity;

  public RatingStarClickListener(ReplyAcivity paramReplyAcivity)
  {
    this.activity = paramReplyAcivity;
  }

  public final void onClick(View paramView)
  {
    // Any view id other than the five buttons returns at once, leaving the index and the selection
    // unchanged.
    switch (paramView.getId()) {
    default:
      return;
    // Button 1 stores index 1 and leaves only the first button selected.
    case R.id.reply_tabbar_btn1:
      ReplyAcivity.setTabIndex(activity, 1);
      ReplyAcivity.getTab1Button(this.activity).setSelected(true);
      ReplyAcivity.getTab2Button(this.activity).setSelected(false);
      ReplyAcivity.getTab3Button(this.activity).setSelected(false);
      ReplyAcivity.getTab4Button(this.activity).setSelected(false);
      ReplyAcivity.getTab5Button(this.activity).setSelected(false);
      return;
    case R.id.reply_tabbar_btn2:
      ReplyAcivity.setTabIndex(activity, 2);
      // Button 1 is selected in every branch, so the shown rating never drops below one star.
      ReplyAcivity.getTab1Button(this.activity).setSelected(true);
      ReplyAcivity.getTab2Button(this.activity).setSelected(true);
      ReplyAcivity.getTab3Button(this.activity).setSelected(false);
      ReplyAcivity.getTab4Button(this.activity).setSelected(false);
      ReplyAcivity.getTab5Button(this.activity).setSelected(false);
      return;
    case R.id.reply_tabbar_btn3:
      ReplyAcivity.setTabIndex(activity, 3);
      ReplyAcivity.getTab1Button(this.activity).setSelected(true);
      ReplyAcivity.getTab2Button(this.activity).setSelected(true);
      ReplyAcivity.getTab3Button(this.activity).setSelected(true);
      ReplyAcivity.getTab4Button(this.activity).setSelected(false);
      ReplyAcivity.getTab5Button(this.activity).setSelected(false);
      return;
    case R.id.reply_tabbar_btn4:
      // Example: clicking button 4 stores 4 and selects buttons 1 to 4, leaving button 5
      // unselected.
      ReplyAcivity.setTabIndex(activity, 4);
      ReplyAcivity.getTab1Button(this.activity).setSelected(true);
      ReplyAcivity.getTab2Button(this.activity).setSelected(true);
      ReplyAcivity.getTab3Button(this.activity).setSelected(true);
      ReplyAcivity.getTab4Button(this.activity).setSelected(true);
      ReplyAcivity.getTab5Button(this.activity).setSelected(false);
      return;
    // Button 5 has no body of its own, so it falls out of the switch into the code below.
    case R.id.reply_tabbar_btn5:
    }
    // Storing 5 and selecting all five buttons happens only for button 5, because every other case
    // has returned by now.
    ReplyAcivity.setTabIndex(activity, 5);
    ReplyAcivity.getTab1Button(this.activity).setSelected(true);
    ReplyAcivity.getTab2Button(this.activity).setSelected(true);
    ReplyAcivity.getTab3Button(this.activity).setSelected(true);
    ReplyAcivity.getTab4Button(this.activity).setSelected(true);
    ReplyAcivity.getTab5Button(this.activity).setSelected(true);
  }
}
