/*
 * Loads the current time for a FoodDateActivity from a server response, then shows it as text,
 * builds the calendar around it and stores its formatted form via setExtra. On failure the device
 * clock is used instead, so the calendar is built either way, and both paths reveal the scroll
 * view and dismiss the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.food.FoodDateActivity;
import com.zallenor.app.type.Time;

import java.util.Date;

public final class DateInfoCallBack extends CallBack {

	final FoodDateActivity activity;

	public DateInfoCallBack(FoodDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();

		try {

			// Only JsonSyntaxException is caught; a malformed body skips the text, calendar and
			// extra updates but still reaches the lines below.
			activity.time = gson.fromJson(response,
					Time.class);

			activity.dateText.setText(FoodDateActivity
					.formatDayTime2(activity.time.getCurTime()));

			FoodDateActivity.buildCalendar(activity,
					activity.time.getCurTime());
			FoodDateActivity.setExtra(activity,
					FoodDateActivity.formatDayTime3(activity.time.getCurTime()));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// The view is shown whether or not parsing succeeded.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String response) {
		super.onFailure(response);
		activity.time = new Time();

		Date now = new Date();

		long curTime = now.getTime();
		activity.time.setCurTime(curTime);

		activity.dateText
				.setText(FoodDateActivity.formatDayTime2(now.getTime()));

		FoodDateActivity.buildCalendar(activity, curTime);

		FoodDateActivity.setExtra(activity,
				FoodDateActivity.formatDayTime3(curTime));
		activity.scrollView.setVisibility(View.VISIBLE);

		activity.dismissLoadingLayout();
	}
}
