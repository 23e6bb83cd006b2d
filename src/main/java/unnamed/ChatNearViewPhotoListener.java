/*
 * Opens PhotoViewActivity with a one-item list holding the viewed user's avatar URL. ArrayList is
 * Serializable, so putExtra stores it under images; nearInfo must be loaded before a click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.ChatNearViewActivity;
import com.zallenor.app.chat.PhotoViewActivity;

import java.util.ArrayList;

public final class ChatNearViewPhotoListener implements View.OnClickListener {
    final ChatNearViewActivity activity;

    public ChatNearViewPhotoListener(ChatNearViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList images = new ArrayList<String>();
        images.add(activity.nearInfo.image);
        Intent intent = new Intent(activity.mContext, PhotoViewActivity.class);
        intent.putExtra("images", images);
        activity.startActivity(intent);
    }
}
