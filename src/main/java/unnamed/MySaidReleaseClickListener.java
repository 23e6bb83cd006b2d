/*
 * Click handler that opens SaidReleaseActivity from the MySaid screen. It is a plain startActivity
 * with no extras, so no result comes back to this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.user.MySaidActivity;

/**
 * 我要说
 * 
 */
public final class MySaidReleaseClickListener implements View.OnClickListener {
    final MySaidActivity activity;

    /**
     * 我要说
     */
    public MySaidReleaseClickListener(MySaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent releaseIntent = new Intent(activity.mContext, SaidReleaseActivity.class);
        activity.startActivity(releaseIntent);
    }
}
