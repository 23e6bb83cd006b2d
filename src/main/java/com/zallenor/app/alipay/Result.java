/*
 * Splits the payment result text into its resultStatus and memo fields and maps the status to text
 * for the user. parseResult must be called before the getters. Until then both fields stay empty
 * and getResult reports failure.
 */
package com.zallenor.app.alipay;

/**
 * The string Alipay's PayTask returns, e.g. resultStatus={9000};memo={...};result={...}.
 */
public class Result {

	private final String rawResult;
	private String resultStatus = "";
	private String memo = "";

	public Result(String rawResult) {
		this.rawResult = rawResult;
	}

	// 取出 resultStatus 和 memo
	public void parseResult() {
		if (rawResult == null) {
			return;
		}
		// Example: "resultStatus={9000};memo={}" gives resultStatus "9000" and an empty memo. A
		// semicolon inside a braced value would split that value.
		for (String part : rawResult.split(";")) {
			int eq = part.indexOf('=');
			if (eq < 0) {
				continue;
			}
			String key = part.substring(0, eq).trim();
			String value = getValue(part.substring(eq + 1));
			if (key.equals("resultStatus")) {
				resultStatus = value;
			} else if (key.equals("memo")) {
				memo = value;
			}
		}
	}

	private static String getValue(String content) {
		int begin = content.indexOf('{');
		// Using lastIndexOf keeps nested braces in the value: "{a{b}}" yields "a{b}".
		int end = content.lastIndexOf('}');
		// A value without a brace pair is returned trimmed but otherwise unchanged.
		if (begin < 0 || end < begin) {
			return content.trim();
		}
		return content.substring(begin + 1, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	/**
	 * The text to show the user for the status.
	 */
	public String getResult() {
		if (resultStatus.equals("9000")) {
			return "支付成功";
		} else if (resultStatus.equals("8000")) {
			return "支付结果确认中";
		} else if (resultStatus.equals("6001")) {
			return "支付已取消";
		} else if (resultStatus.equals("6002")) {
			return "网络连接出错";
		} else if (memo.length() > 0) {
			return memo;
		}
		return "支付失败";
	}

}
