// Stand-in for the chat SDK (com.easemob): time texts for chat lists.
package com.easemob.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/** "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" this year, else with the year. */
	public static String getTimestampString(Date date) {
		Calendar then = Calendar.getInstance();
		then.setTime(date);
		Calendar today = Calendar.getInstance();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_YEAR, -1);
		String pattern;
		if (sameDay(then, today))
			pattern = "HH:mm";
		else if (sameDay(then, yesterday))
			pattern = "昨天 HH:mm";
		else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR))
			pattern = "M月d日 HH:mm";
		else
			pattern = "yyyy年M月d日 HH:mm";
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/** A duration in milliseconds as "mm:ss". */
	public static String toTime(int millis) {
		int seconds = millis / 1000;
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
