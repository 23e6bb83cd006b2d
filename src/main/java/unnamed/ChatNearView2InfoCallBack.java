/*
 * Applies a fetched profile to the second profile screen. The JSON is parsed with Gson into
 * nearView, and its info is copied to nearInfo. The title is then set to the nick and the follow
 * button labelled from is_attention. A failure inside the try block is printed and the rest of
 * that block is skipped. The loading layout is dismissed after the block either way.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.chat.ChatNearViewActivity2;
import com.zallenor.app.type.ChatNearView;

public final class ChatNearView2InfoCallBack extends CallBack {
    final ChatNearViewActivity2 activity;

    public ChatNearView2InfoCallBack(ChatNearViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Gson gson = new Gson();

        try {
            activity.nearView = gson.fromJson(result, ChatNearView.class);
            if (activity.nearView != null) {
                activity.nearInfo = activity.nearView.info;
            }

            // A null parse leaves nearInfo at its previous value. Appending an empty string makes
            // a null nick show as the text null.
            activity.setNavbarTitleText(activity.nearInfo.nick + "");

            if (activity.nearView.is_attention == 0) {
                activity.followButton.setText("关注");
            } else {
                activity.followButton.setText("取消关注");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.dismissLoadingLayout();

        // currentUserUuid holds the signed-in uuid, so equal ids mean this is the user's own
        // profile and the edit layout is hidden.
        if (activity.userUuid.equals(activity.currentUserUuid)) {
            activity.editInfoLayout.setVisibility(View.GONE);
        } else {
            activity.editInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String error) {
        // Failure also dismisses the loading layout, so the screen does not stay behind it.
        super.onFailure(error);
        activity.showMessage(error);
        activity.dismissLoadingLayout();
    }
}
