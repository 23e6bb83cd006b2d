/*
 * Click handler for one spec option button, created with the index of its spec group. It reads the
 * MallInfo.Spec stored as the button's tag and passes it with that index to selectBtnByIndex. The
 * clicked view must therefore be a Button whose tag holds a Spec.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.MallInfo;

public final class Point2ViewSpecButtonListener implements View.OnClickListener
{
	public Point2ViewSpecButtonListener(Point2ViewActivity activity, int index)
	{
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View view)
	{
		String tag = this.activity.TAG;
		MallInfo.Spec spec = (MallInfo.Spec) ((Button) view).getTag();
		this.activity.selectBtnByIndex(spec, index);
	}

	private final int index;
	final Point2ViewActivity activity;
}
