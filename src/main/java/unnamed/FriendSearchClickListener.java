/*
 * Runs a friend search by nickname. An empty trimmed entry only shows a prompt. Otherwise a
 * MyFriendList2 is built for that nickname at the activity's latitude and longitude, the list
 * layout replaces the bottom layout, and the keyboard closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.list.MyFriendList2;
import com.zallenor.app.user.MyFriendActivity;

//点击搜索按钮
public final class FriendSearchClickListener implements OnClickListener {
  final MyFriendActivity activity;

  public FriendSearchClickListener(MyFriendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    String nickName = MyFriendActivity.getSearchEdit(activity).getText().toString().trim();
    if (TextUtils.isEmpty(nickName)) {
      activity.showMessage("请输入要搜索的昵称");
    } else {
      // Each click replaces the previous list object.
      activity.friendList = new MyFriendList2(MyFriendActivity.getListView(activity),
          activity, activity.latitude, activity.longitude, nickName);
      MyFriendActivity.getListLayout(activity).setVisibility(View.VISIBLE);
      MyFriendActivity.getBottomLayout(activity).setVisibility(View.GONE);
      //隐藏键盘
      activity.closeKeyboard(MyFriendActivity.getSearchEdit(activity)); 
      
    }
  }
}
