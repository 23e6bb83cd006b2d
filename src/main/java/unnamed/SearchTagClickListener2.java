package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.list.OtherList;
import com.zallenor.app.other.OtherSearchActivity;

/**
 * Handles a tap on a history tag: searches with the tag's text, the same way
 * SearchSubmitClickListener searches with the typed text, and swaps the hint area for the results.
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
		String str = this.tagView.getText().toString();
		this.owner.activity.otherList = new OtherList(OtherSearchActivity.getResultListView(this.owner.activity), this.owner.activity, this.owner.activity.latitude, this.owner.activity.longitude, Integer.valueOf(this.owner.activity.cityId).intValue(), this.owner.activity.typeId, str);
		OtherSearchActivity.getEmptyLayout(this.owner.activity).setVisibility(
				View.VISIBLE);
		OtherSearchActivity.getHintLayout(this.owner.activity).setVisibility(
				View.GONE);
	}
}
