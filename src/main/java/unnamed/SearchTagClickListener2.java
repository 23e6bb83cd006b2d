package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.other.OtherSearchActivity;

/**
 * Handles a tap on a history tag. It swaps the hint area for the empty/result area, but the tag
 * text is read and discarded.
 */
final class SearchTagClickListener2 implements View.OnClickListener {
	final SearchHistoryCallBack owner;
	private final TextView tagView;

	SearchTagClickListener2(SearchHistoryCallBack hintCallback,
			TextView tagTextView) {
		this.owner = hintCallback;
		this.tagView = tagTextView;
	}

	@Override
	public final void onClick(View view) {
		this.tagView.getText().toString();
		OtherSearchActivity.getEmptyLayout(this.owner.activity).setVisibility(
				View.VISIBLE);
		OtherSearchActivity.getHintLayout(this.owner.activity).setVisibility(
				View.GONE);
	}
}
