/*
 * Handles a tap on one calendar day: unless built as interactive, it marks only that day selected,
 * refreshes the adapter, broadcasts the day's formatted date under the date action and finishes
 * the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallenor.app.food.CalendarAdapter;
import com.zallenor.app.type.CalendarDaybean;

public final class CalendarDayClickListener
		implements
			View.OnClickListener {

	final CalendarAdapter adapter;

	private final boolean interactive;
	private final CalendarDaybean day;

	public CalendarDayClickListener(CalendarAdapter adapter,
			boolean interactive, CalendarDaybean day) {
		this.adapter = adapter;

		this.interactive = interactive;
		this.day = day;
	}

	@Override
	public final void onClick(View view) {
		// When interactive is true the tap is ignored and nothing changes.
		if (interactive) {
			return;
		}

		// Clear every day first so exactly one day ends up selected after setSelect(true) below.
		for (int i = 0; i < adapter.getMdatas().size(); i++) {
			((CalendarDaybean) adapter.getMdatas().get(i))
					.setSelect(false);
		}

		day.setSelect(true);
		adapter.notifyDataSetChanged();

		Intent intent = new Intent()
				.setAction("com.zallenor.date");
		// getTime returns a string, so it is parsed to a long; a non-numeric value throws
		// NumberFormatException before the broadcast is sent.
		intent.putExtra(
				"date",
				CalendarAdapter.formatDayTime3(Long.parseLong(day
						.getTime())));
		view.getContext().sendBroadcast(intent);
		adapter.activity.finish();
	}

}
