/*
 * Searches for friends by nickname or phone number. The trimmed keyword must be non-empty; then a
 * MyFriendSearchList is built with the keyword and the activity's coordinates, the content layout
 * is shown in place of the bottom layout, and the keyboard closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.zallenor.app.list.MyFriendSearchList;
import com.zallenor.app.user.MyFriendSearchActivity;

public final class FriendSearchListClickListener implements OnClickListener {
    final MyFriendSearchActivity activity;

    public FriendSearchListClickListener(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String keyword = MyFriendSearchActivity.getSearchEdit(activity).getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.showMessage("请输入要搜索的昵称或手机号！");
        } else {
            // Each click replaces searchList, so the previous search's list is dropped.
            activity.searchList = new MyFriendSearchList(MyFriendSearchActivity.getListView(activity), activity,
                    activity.latitude,activity.longitude, keyword);
            MyFriendSearchActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
            MyFriendSearchActivity.getBottomLayout(activity).setVisibility(View.GONE);
            activity.closeKeyboard(MyFriendSearchActivity.getSearchEdit(activity));
        }
    }

}
