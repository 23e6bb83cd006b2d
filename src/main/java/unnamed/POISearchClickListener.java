/*
 * Starts a POI keyword search from the trimmed input. An empty value shows a fixed message and
 * stops; otherwise the keyboard is hidden and a new POISearchlist adapter is built from poiSearch,
 * the position fields and the keyword.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zallenor.app.list.POISearchlist;
import com.zallenor.app.map.POISearchActivity;

public final class POISearchClickListener implements View.OnClickListener {
    final POISearchActivity activity;

    public POISearchClickListener(POISearchActivity poISearchActivity) {
        this.activity = poISearchActivity;
    }

    @Override
    public final void onClick(View v) {
        // keyword is overwritten before the check, so an empty attempt also clears the stored
        // keyword.
        this.activity.keyword = this.activity.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(this.activity.keyword)) {
            this.activity.showMessage("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
            return;
        }
        this.activity.hideSoftInput(this.activity.searchInput);
        this.activity.adapter = new POISearchlist(this.activity.listView, this.activity, this.activity.poiSearch, this.activity.currentLat, this.activity.currentLng, this.activity.keyword);
    }
}
