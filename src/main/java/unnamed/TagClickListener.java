package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.near.NearSearchActivity;

/**
 * Switches a tag tap from the tag header to the results view.
 */
final class TagClickListener implements View.OnClickListener {
    final NearSearchTagCallBack callBack;
    private final TextView tagView;

    TagClickListener(NearSearchTagCallBack nearSearchTagCallBack, TextView textView) {
        this.callBack = nearSearchTagCallBack;
        this.tagView = textView;
    }

    @Override
    public final void onClick(View v) {
        // The tag text is read but not used to start any search.
        String tagText = this.tagView.getText().toString();
        NearSearchActivity.getContentLayout(this.callBack.activity).setVisibility(View.VISIBLE);
        NearSearchActivity.getHeaderLayout(this.callBack.activity).setVisibility(View.GONE);
    }
}
