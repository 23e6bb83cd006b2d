/*
 * Parses the invite response with Gson and stores it on the activity. It then builds the invite
 * link from the response url and the stored local phone preference. A response without a url shows
 * an error and closes the screen; a failed request shows its message and removes the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.UserResponse;
import com.zallenor.app.user.MyFriendSearchActivity;

public final class FriendSearchCallBack extends CallBack {
    final MyFriendSearchActivity activity;

    public FriendSearchCallBack(MyFriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();

        try {
            activity.userResponse = gson.fromJson(content, UserResponse.class);            
            if (activity.userResponse != null && activity.userResponse.url != null) {
            	// For url U and stored phone P, the link is U?invite_tel=P.
            	activity.inviteUrl = activity.userResponse.url+"?invite_tel="+activity.mApp.getPreference("local.zallenor.phone");
            } else {
                activity.showMessage("出现未知错误");
                activity.finish();
            }

        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, and inviteUrl keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.showMessage(message);
        activity.dismissLoadingLayout();
    }
}
