/*
 * Opens the image dialog on click, passing ChatGroupAdd1Activity's context and its stored
 * imageDialogParam to BuildImageDialog.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.chat.ChatGroupAdd1Activity;

public final class ImageDialogClickListener implements View.OnClickListener {
    final ChatGroupAdd1Activity activity;

    public ImageDialogClickListener(ChatGroupAdd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.BuildImageDialog(activity.mContext, activity.imageDialogParam);
    }
}
