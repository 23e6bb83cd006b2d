/*
 * Handles a finished request for ChatGroupAdd1Activity by showing the callback's attached bitmap
 * as the avatar, then sending the returned string through Api.upload, whose result goes to
 * photoUploadCallBack.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mslibs.api.CallBack;
import com.zallenor.app.api.Api;
import com.zallenor.app.chat.ChatGroupAdd1Activity;

public final class AvatarUploadCallBack extends CallBack {
    final ChatGroupAdd1Activity activity;

    public AvatarUploadCallBack(ChatGroupAdd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        // The extra must be a Bitmap, or this cast throws ClassCastException.
        Bitmap smallBitmap = (Bitmap) this.getExtra();
        activity.avatarView.setImageBitmap(smallBitmap);
        Api api = new Api(activity.photoUploadCallBack, activity.mApp);
        api.upload(t);
    }
}
