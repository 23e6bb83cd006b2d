package unnamed;

import android.view.View;

import com.zallenor.app.other.OtherListActivity;

/**
 * Back button. It finishes the activity with no result set.
 */
public final class BackClickListener implements View.OnClickListener {
    final OtherListActivity activity;

    public BackClickListener(OtherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
