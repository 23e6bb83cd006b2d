/*
 * Handles a tap on a tag built by NearSearchTagCallBack. It reaches the activity through that
 * callback and swaps panels, showing the content layout and hiding the header that holds the tags.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.near.NearSearchActivity;

final class TagClickListener implements View.OnClickListener {
    final NearSearchTagCallBack callBack;
    private final TextView tagView;

    TagClickListener(NearSearchTagCallBack nearSearchTagCallBack, TextView textView) {
        this.callBack = nearSearchTagCallBack;
        this.tagView = textView;
    }

    @Override
    public final void onClick(View v) {
        // No search is started from the tag.
        NearSearchActivity.getContentLayout(this.callBack.activity).setVisibility(View.VISIBLE);
        NearSearchActivity.getHeaderLayout(this.callBack.activity).setVisibility(View.GONE);
    }
}
