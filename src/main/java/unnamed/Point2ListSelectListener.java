/*
 * Click handler bound at construction to one TextView. Each click calls setSelect with that stored
 * TextView, not with the view that was clicked.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zallenor.app.point2.Point2ListActivity;

public final class Point2ListSelectListener implements View.OnClickListener
{
	public Point2ListSelectListener(Point2ListActivity activity, TextView textView)
	{
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void onClick(View view)
	{
		activity.setSelect(textView);
	}

	private final TextView textView;
	final Point2ListActivity activity;
}
