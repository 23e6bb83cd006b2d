/*
 * Runs an Alipay payment off the UI thread. run() passes orderInfo to PayTask.pay, which blocks
 * until the payment ends, then sends the raw result string to the activity's handler as a message
 * with what set to 1.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.zallenor.app.widget.FLActivity;

public final class AlipayThread extends Thread {
    final FLActivity activity;

    private final String orderInfo;

    public AlipayThread(FLActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity.mActivity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);
        // 构造Message 对象
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // 将Message 对象发送出去
        activity.handler.sendMessage(msg);
    }
}
