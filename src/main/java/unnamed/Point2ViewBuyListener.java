/*
 * Click handler for the detail screen's exchange button. It checks login, then identity status for
 * international items, then the entered quantity, before starting PointSubOrderActivity. The order
 * extras carry the spec names and ids read from the selected-spec text views, the stored address
 * and the item itself. Spec choices therefore reach the order only after the confirm step has
 * written them into those views.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.point2.Point2ViewActivity;
import com.zallenor.app.point2.PointSubOrderActivity;

public final class Point2ViewBuyListener implements View.OnClickListener
{
	public Point2ViewBuyListener(Point2ViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (!activity.mApp.isLogged())
		{
			activity.signInTipContainer.setVisibility(View.VISIBLE);
		} else
		{
			// Only items whose is_international is "1" check authInfo. Status 0 shows
			// commentContainer and -1 shows specContainer2; any other status falls through to the
			// quantity check.
			if (activity.pointInfo.is_international.equals("1"))
			{
				if (activity.authInfo.status == 0)
				{
					activity.commentContainer.setVisibility(View.VISIBLE);
					return;
				}
				if (activity.authInfo.status == -1)
				{
					activity.specContainer2.setVisibility(View.VISIBLE);
					return;
				}
			}
			String num = activity.messageEdit.getText().toString().trim();
			// Empty text and parsed values such as 0 or -2 each show a message and stop before any
			// launch.
			if (num.length() == 0)
			{
				activity.showMessage("请输入兑换数量！");
			} else if (Double.valueOf(num) <= 0.0D)
			{
				activity.showMessage("请输入正确的兑换数量！");
			} else
			{
				activity.specNames = activity.selectedSpecText.getText().toString();
				activity.specIds = activity.selectedSpecIdText.getText().toString();
				Intent intent = new Intent(activity.mContext, PointSubOrderActivity.class);
				intent.putExtra("spec_detail", activity.specNames);
				intent.putExtra("spec_sub", activity.specIds);
				intent.putExtra("addressType", activity.addressInfo);
				intent.putExtra("pointViewType", activity.pointInfo);
				// The quantity is passed on as the trimmed text, not as the parsed number.
				intent.putExtra("num", (new StringBuilder(String.valueOf(num))).toString());
				activity.startActivity(intent);
			}
		}
	}

	final Point2ViewActivity activity;
}
