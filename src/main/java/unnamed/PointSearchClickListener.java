/*
 * Runs a keyword search when clicked. An empty trimmed keyword switches back to the category
 * panel. Otherwise a new Point2Searchlist is built for the result list view and the result panel
 * is shown. The soft keyboard is hidden in both cases.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.list.Point2Searchlist;
import com.zallenor.app.point2.PointSearchActivity;

public final class PointSearchClickListener implements View.OnClickListener {

    final PointSearchActivity activity;

    public PointSearchClickListener(PointSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String key = PointSearchActivity.getKeywordEdit(activity).getText().toString().trim();
        // The text is trimmed first, so a whitespace-only entry such as three spaces also counts
        // as empty.
        if (TextUtils.isEmpty(key)) {
            PointSearchActivity.getCategoryLayout(activity).setVisibility(View.VISIBLE);
            PointSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
        } else {
            // Each search builds a fresh list object for the new keyword and stores it on the
            // activity, replacing the previous one.
            activity.searchList = new Point2Searchlist(PointSearchActivity.getResultListView(activity), activity.mActivity, key);
            PointSearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
            PointSearchActivity.getCategoryLayout(activity).setVisibility(View.GONE);
        }
        activity.hideSoftInput(PointSearchActivity.getKeywordEdit(activity));
    }
}
