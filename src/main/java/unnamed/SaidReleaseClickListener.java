/*
 * Click handler on the MySaid2 screen that opens SaidReleaseActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.chat.SaidReleaseActivity;
import com.zallenor.app.user.MySaid2Activity;

/**
 * 我要说
 * 
 */
public final class SaidReleaseClickListener implements View.OnClickListener {
    final MySaid2Activity activity;

    /**
     * 我要说
     */
    public SaidReleaseClickListener(MySaid2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No extras are passed, and since this is a plain startActivity, no result returns to this
        // screen.
        Intent releaseIntent = new Intent(activity.mContext, SaidReleaseActivity.class);
        activity.startActivity(releaseIntent);
    }
}
