// Stand-in for the Alipay SDK's PayTask: pay() answers at once, in the SDK's result format, that
// the user cancelled (resultStatus 6001). Only a test's call to answerPaidOnce() makes the next
// payment answer paid (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static boolean paidOnce;

	// Stand-in only, for tests: the next Alipay payment answers paid.
	public static synchronized void answerPaidOnce() {
		paidOnce = true;
	}

	private static synchronized boolean takePaid() {
		boolean paid = paidOnce;
		paidOnce = false;
		return paid;
	}

	/**
	 * The activity is ignored and pay shows no checkout, whereas Alipay's PayTask shows its
	 * payment screen.
	 */
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		if (takePaid()) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={操作已经取消。};result={}";
	}
}
