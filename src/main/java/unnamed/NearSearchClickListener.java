/*
 * Runs a keyword search on the nearby-search screen. An empty keyword is rejected with a fixed
 * message. Otherwise a new TabNearList is built on the result list from the activity's lat, lng,
 * cityId and the keyword, the header panel is swapped for the content panel, and the keyboard is
 * closed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.list.TabNearList;
import com.zallenor.app.near.NearSearchActivity;

public final class NearSearchClickListener implements View.OnClickListener {
    final NearSearchActivity activity;

    public NearSearchClickListener(NearSearchActivity nearSearchActivity) {
        this.activity = nearSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        String mKeywords = NearSearchActivity.getSearchInput(this.activity).getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty.
        if (TextUtils.isEmpty(mKeywords)) {
            this.activity.showMessage("\u8bf7\u8f93\u5165\u8981\u641c\u7d22\u7684\u5185\u5bb9\uff01");
            return;
        }
        this.activity.tabList = new TabNearList(NearSearchActivity.getResultList(this.activity), this.activity, this.activity.lat, this.activity.lng, Integer.valueOf(this.activity.cityId).intValue(), -1, mKeywords);
        NearSearchActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
        NearSearchActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
        this.activity.closeKeyboard(NearSearchActivity.getSearchInput(this.activity));
    }
}
