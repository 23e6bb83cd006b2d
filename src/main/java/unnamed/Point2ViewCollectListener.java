/*
 * Click handler that toggles the item's collected state on the detail screen. When a user is
 * logged in, it flips shareButton's selection and sends goodCollectAction with 2 if the button was
 * selected, or 1 if not. It then disables the button until a callback re-enables it. Without a
 * login it shows the sign-in tip instead.
 */
package unnamed;

import android.view.View;

import com.zallenor.app.api.Api;
import com.zallenor.app.point2.Point2ViewActivity;

public final class Point2ViewCollectListener implements View.OnClickListener
{
	public Point2ViewCollectListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (activity.mApp.isLogged())
		{
			// The selection is flipped before the request is sent, so the button already shows the
			// new state while the request runs.
			if (activity.shareButton.isSelected())
			{
				activity.shareButton.setSelected(false);
				(new Api(activity.submitCallBack, activity.mApp))
						.goodCollectAction(activity.pointInfo.uuid, 2);
			} else
			{
				activity.shareButton.setSelected(true);
				(new Api(activity.addressCallBack, activity.mApp))
						.goodCollectAction(activity.pointInfo.uuid, 1);
			}
			activity.shareButton.setEnabled(false);
		} else
		{
			activity.signInTipContainer.setVisibility(View.VISIBLE);
		}
	}

	final Point2ViewActivity activity;
}
