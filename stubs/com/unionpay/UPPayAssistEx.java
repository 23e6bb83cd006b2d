// Stand-in for the UnionPay SDK's UPPayAssistEx: startPayByJAR plays a pay screen whose user
// cancels, answering on the main thread to the calling activity's onActivityResult with the
// extra pay_result = "cancel". Only a test's call to answerPaidOnce() makes the next payment
// answer "success".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
	private static final int REQUEST_CODE = 10;
	private static boolean paidOnce;

	// Stand-in only, for tests: the next UnionPay payment answers "success".
	public static synchronized void answerPaidOnce() {
		paidOnce = true;
	}

	private static synchronized String nextResult() {
		String result = paidOnce ? "success" : "cancel";
		paidOnce = false;
		return result;
	}

	// 0: the pay screen was started.
	public static int startPayByJAR(final Activity activity, Class<?> payActivity, String spId, String sysProvide,
			String orderInfo, String mode) {
		// payActivity, spId, sysProvide, orderInfo and mode are ignored here, while the SDK opens
		// the payActivity screen with the order.
		final Intent data = new Intent().putExtra("pay_result", nextResult());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
							Intent.class);
					onActivityResult.setAccessible(true);
					onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		return 0;
	}
}
