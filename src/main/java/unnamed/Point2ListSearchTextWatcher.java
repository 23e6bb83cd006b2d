/*
 * Text watcher that shows the clear button while the search field holds text. When the field
 * becomes empty, it hides the button, resets the keyword and rebuilds pointList. This means
 * clearing the text by any means drops the search filter.
 */
package unnamed;

import android.view.View;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallenor.app.list.Point2list;
import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListSearchTextWatcher
    implements TextWatcher
{
	public Point2ListSearchTextWatcher(Point2ListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i,
			int j, int k)
	{
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
		// Only afterTextChanged acts. The length is checked on untrimmed text, so a single space
		// still shows the clear button.
		if (editable.toString().length() > 0)
		{
			activity.clearButton.setVisibility(View.VISIBLE);
		} else
		{
			activity.clearButton.setVisibility(View.GONE);
			activity.keyword = "";
			activity.pointList = new Point2list(activity.pointListView,
					activity, activity.categoryId, activity.keyword,
					activity.categoryTag, activity.sortMode);
		}
	}

	final Point2ListActivity activity;
}
