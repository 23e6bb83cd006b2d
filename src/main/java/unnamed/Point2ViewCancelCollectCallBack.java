/*
 * Request callback for an un-collect request. On success it shows a fixed message; on failure it
 * runs the base handling and then shows the failure text. Both paths re-enable shareButton, which
 * the collect click handler disables after sending a request.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewCancelCollectCallBack extends CallBack
{
	public Point2ViewCancelCollectCallBack(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String string)
	{
		Gson gson = new Gson();
		try
		{
			activity.showMessage("取消收藏");
		} catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
		activity.shareButton.setEnabled(true);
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
