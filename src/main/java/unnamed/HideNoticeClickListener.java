/*
 * Hides noticeLayout on the change-phone screen when clicked, and changes no other state.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.user.UserChangePhoneActivity;

public final class HideNoticeClickListener implements View.OnClickListener {
    final UserChangePhoneActivity activity;

    public HideNoticeClickListener(UserChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.noticeLayout.setVisibility(View.GONE);
    }
}
