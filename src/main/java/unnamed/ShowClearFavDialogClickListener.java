/*
 * Opens the clear-favourites confirmation on the favourites screen. It sets the title and prompt
 * for the current pageType (shops, goods or goods2) and then shows headerLayout, which the confirm
 * and hide listeners later hide.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserFavListActivity;

public final class ShowClearFavDialogClickListener implements View.OnClickListener {
    final UserFavListActivity activity;

    public ShowClearFavDialogClickListener(UserFavListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.pageType == 1) {//全部商家
            activity.titleTextView.setText("清空收藏的商家");
            activity.countTextView.setText("确认要清空收藏的商家么？");
        } else if (activity.pageType == 2) {//全部宝贝
            activity.titleTextView.setText("清空收藏的宝贝");
            activity.countTextView.setText("确认要清空收藏的宝贝么？");
        } else if (activity.pageType == 3) {//商品
            activity.titleTextView.setText("清空收藏的商品");
            activity.countTextView.setText("确认要清空收藏的商品么？");
        }
        // For a pageType outside 1 to 3, both texts keep what they held before.
        activity.headerLayout.setVisibility(View.VISIBLE);
    }
}
