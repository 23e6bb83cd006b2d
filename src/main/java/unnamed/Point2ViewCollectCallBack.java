/*
 * Request callback for a collect request. On success it shows a fixed message; on failure it runs
 * the base handling and then shows the failure text. Both paths re-enable shareButton, which the
 * collect click handler disables after sending its request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewCollectCallBack extends CallBack
{
	public Point2ViewCollectCallBack(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String string)
	{
		Gson gson;
		boolean flag = true;
		gson = new Gson();
		try
		{
			activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		activity.shareButton.setEnabled(flag);
	}

	@Override
	public final void onFailure(String string)
	{
		super.onFailure(string);
		activity.showMessage(string);
		activity.shareButton.setEnabled(true);
	}

	final Point2ViewActivity activity;
}
