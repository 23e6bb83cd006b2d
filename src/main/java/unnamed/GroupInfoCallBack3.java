/*
 * Fills the group detail screen from a JSON response parsed with Gson. The name and description go
 * into fields that are then locked, the notice goes into the title, the picture loads
 * asynchronously, and up to three member avatars plus the count fill the member row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.GroupType;
import com.zallenor.app.user.MyGroupViewActivity;
import com.zallenor.app.util.AsyncImageUtils;

public final class GroupInfoCallBack3 extends CallBack {
    final MyGroupViewActivity activity;

    public GroupInfoCallBack3(MyGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {

        Gson gson = new Gson();
        try {
            // The parsed object is kept on the activity, where other listeners, such as the member
            // list click, read it.
            activity.groupType = gson.fromJson(content, GroupType.class);

            activity.etGroupName.setText(activity.groupType.group_name);

            activity.etGroupDesc.setText(activity.groupType.group_desc);
            activity.etGroupName.setEnabled(false);
            activity.etGroupDesc.setEnabled(false);

                // A null or empty notice shows the fixed no-notice text instead.
                if (activity.groupType.notice != null && activity.groupType.notice.length() > 0) {
                    activity.titleText.setText(activity.groupType.notice);
                } else {
                    activity.titleText.setText("暂无公告");
                }

                // 下载群组图片
                if (!TextUtils.isEmpty(activity.groupType.picture)) {
                    // 获取分辨率
                    float density = activity.getMetricsDensity();
                    // The screen density is passed along so the loader can scale the avatar's
                    // corner radius.
                    AsyncImageUtils.loadUrlDrawable(activity.mContext, activity.groupType.picture,new GroupPictureLoadCallback2(this, density));

                } else {
                    activity.ivAvatar.setImageResource(2130837791);
                }

                // 成员图标加载：
                if (activity.groupType.members != null && activity.groupType.members.size() > 0) {
                    // 头像1
                    AsyncImageUtils.setImagePicasso(activity.mContext, activity.backImage, activity.groupType.members.get(0).avatar,2130837720);
                    // 头像2
                    if (activity.groupType.members.size() >= 2) {
                        AsyncImageUtils.setImagePicasso(activity.mContext, activity.secondCancelImage, activity.groupType.members.get(1).avatar,2130837720);
                        activity.layoutOwner.setVisibility(View.VISIBLE);
                    } else {
                        activity.layoutOwner.setVisibility(View.GONE);
                    }

                    // 头像3
                    if (activity.groupType.members.size() >= 3) {
                        AsyncImageUtils.setImagePicasso(activity.mContext, activity.viceListImage, activity.groupType.members.get(2).avatar,2130837720);
                        activity.layoutLocation.setVisibility(View.VISIBLE);
                    } else {
                        activity.layoutLocation.setVisibility(View.GONE);
                    }

                    // With no members, the count text is left unchanged.
                    activity.memberCountText.setText(activity.groupType.members.size() + "");
                }
            

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the screen leaves its loading state even when parsing or
        // binding throws.
        activity.dismissLoadingLayout();
        activity.contentScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        // On failure, dismisses the progress indicator and shows the server message.
        activity.dismissProgress();
        activity.showMessage(message);
    }
}
