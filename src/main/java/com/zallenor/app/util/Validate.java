/*
 * Static formatters that do not throw on bad input. The number and time helpers catch runtime
 * errors, null included, and return the input unchanged.
 */
package com.zallenor.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formatting of amounts, distances, dates and HTML for display.
 */
public class Validate {

	/**
	 * A number rounded to at most two decimals, without trailing zeros: "2.5" stays "2.5",
	 * "350.0" gives "350", "24.805" gives "24.81". Text that is no number comes back unchanged.
	 */
	public static String formateRate(String rateStr) {
		try {
			// BigDecimal parses the text as written, so no binary rounding creeps in before
			// HALF_UP is applied.
			return new BigDecimal(rateStr.trim()).setScale(2, RoundingMode.HALF_UP)
					.stripTrailingZeros().toPlainString();
		} catch (RuntimeException e) {
			return rateStr;
		}
	}

	/**
	 * Drops the zeros after the decimal point and then a bare point: "4.0" gives "4", "24.80"
	 * gives "24.8", "300" stays "300".
	 */
	public static String subZeroAndDot(String s) {
		// indexOf > 0 requires a digit before the point. Text that starts with '.' or has no point
		// is left alone, so "300" keeps its zeros.
		if (s != null && s.indexOf('.') > 0) {
			s = s.replaceAll("0+$", "");
			s = s.replaceAll("\\.$", "");
		}
		return s;
	}

	/**
	 * An amount rounded to two decimals, e.g. 12.345 gives 12.35.
	 */
	public static double setmoney(double money) {
		// String.valueOf first gives the shortest decimal text of the double, so 1.005 rounds to
		// 1.01, where new BigDecimal(1.005) would give 1.00.
		return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * An amount text rounded to two decimals, e.g. "12.345" gives "12.35" and "12" gives "12.0".
	 * Text that is no number comes back unchanged.
	 */
	public static String setmoneyString(String money) {
		try {
			// The double's own text drops trailing zeros, so "12.30" comes back as "12.3".
			return String.valueOf(setmoney(Double.parseDouble(money.trim())));
		} catch (RuntimeException e) {
			return money;
		}
	}

	/**
	 * A time in milliseconds as yyyy-MM-dd.
	 */
	public static String formatDayTime3(long time) {
		// A new SimpleDateFormat on each call avoids sharing one formatter between threads; the
		// device's default time zone applies.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	/**
	 * A timestamp text (seconds, or milliseconds when longer than 10 digits) as yyyy-MM-dd HH:mm.
	 * Text that is no number comes back unchanged.
	 */
	public static String timeToString2(String time) {
		try {
			long t = Long.parseLong(time.trim());
			// Example: "1000000000" has 10 digits, so it is read as seconds and multiplied by
			// 1000; a 13-digit text is kept as milliseconds.
			if (time.trim().length() <= 10) {
				t = t * 1000;
			}
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
		} catch (RuntimeException e) {
			return time;
		}
	}

	/**
	 * An HTML fragment as a page that fits the screen width, images included.
	 */
	public static String getHtmlData(String bodyHTML) {
		// The viewport meta makes the page as wide as the device, and the img rule keeps pictures
		// from spilling past that width.
		return "<html>"
				+ "<head>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
				+ "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>" + "<body>" + bodyHTML
				+ "</body>" + "</html>";
	}
}
