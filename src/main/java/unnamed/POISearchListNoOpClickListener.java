package unnamed;

import android.view.View;

import com.zallenor.app.list.POISearchlist;

/**
 * Click listener with an empty onClick; attaching it makes a view clickable while the tap does
 * nothing.
 */
public final class POISearchListNoOpClickListener implements View.OnClickListener {

    final POISearchlist searchList;

    public POISearchListNoOpClickListener(POISearchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public final void onClick(View v) {
    }
}
