/*
 * Click handler that opens the search screen from the sort screen with an explicit intent that
 * carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.PointSearchActivity;
import com.zallenor.app.point2.PointSortActivity;

public final class PointSortSearchListener implements View.OnClickListener {

    final PointSortActivity activity;

    public PointSortSearchListener(PointSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // mContext serves as the launch context, while the activity itself starts the intent.
        Intent intent = new Intent(activity.mContext, PointSearchActivity.class);
        activity.startActivity(intent);
    }
}
