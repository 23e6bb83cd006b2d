/*
 * Click handler that lowers the quantity in messageEdit by one, for example from "3" to "2". When
 * the parsed value is exactly 1, it shows a message instead.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewDecreaseCountListener
		implements View.OnClickListener
{
	public Point2ViewDecreaseCountListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		int i = MsStringUtils.str2int(activity.messageEdit.getText()
				.toString());
		if (i == 1)
		{
			activity.showMessage("兑换数量至少为1");
		} else
		{
			activity.messageEdit.setText((new StringBuilder(
					String.valueOf(i - 1))).toString());
		}
	}

	final Point2ViewActivity activity;
}
