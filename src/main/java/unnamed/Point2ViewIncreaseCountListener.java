/*
 * Click handler that raises the quantity in messageEdit by one after parsing the text with
 * str2int, for example from "3" to "4"; no upper limit is applied here.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewIncreaseCountListener
		implements View.OnClickListener
{
	public Point2ViewIncreaseCountListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		int i = MsStringUtils.str2int(activity.messageEdit.getText()
				.toString());
		activity.messageEdit.setText(new StringBuilder(String.valueOf(i + 1))
				.toString());
	}

	final Point2ViewActivity activity;
}
