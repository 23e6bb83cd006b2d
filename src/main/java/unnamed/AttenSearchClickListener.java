/*
 * Handles the search button on the follow list screen. If the trimmed nickname is empty, it shows
 * a prompt; otherwise the list layout replaces the bottom layout and the keyboard closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.user.MyAttenActivity;

public final class AttenSearchClickListener implements OnClickListener {
  final MyAttenActivity activity;

  public AttenSearchClickListener(MyAttenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    String nickName = MyAttenActivity.getSearchEdit(activity).getText().toString()
        .trim();
    // Because the text is trimmed first, whitespace-only input counts as empty.
    if (TextUtils.isEmpty(nickName)) {
      activity.showMessage("请输入要搜索的昵称");
    } else {
      MyAttenActivity.getListLayout(activity).setVisibility(View.VISIBLE);
      MyAttenActivity.getBottomLayout(activity).setVisibility(View.GONE);
      activity.closeKeyboard(MyAttenActivity.getSearchEdit(activity));
    }
  }
}
