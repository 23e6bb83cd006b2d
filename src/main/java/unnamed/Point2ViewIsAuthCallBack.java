/*
 * Request callback that parses the reply into IsAuthType and stores it in authInfo, which the buy
 * handler checks for international items. A parse error is only printed and leaves authInfo as it
 * was. A failure runs the base handling and then shows the message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.type.IsAuthType;

public final class Point2ViewIsAuthCallBack extends CallBack
{
	public Point2ViewIsAuthCallBack(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String string)
	{
		Gson gson = new Gson();
		try
		{
			activity.authInfo = gson.fromJson(string,
					IsAuthType.class);
		} catch (Exception e)
		{

			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String string)
	{
		super.onFailure(string);
		activity.showMessage(string);
	}

	final Point2ViewActivity activity;
}
