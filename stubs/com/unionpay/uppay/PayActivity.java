// Stand-in for the UnionPay SDK's PayActivity. Only its class is handed to UPPayAssistEx, which
// answers by itself; this screen is never opened.
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
