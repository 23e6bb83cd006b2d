package unnamed;

import com.alipay.sdk.authjs.a;
import com.alipay.sdk.authjs.c;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timer task scheduled by ToastRunnable after a toast is shown. It sends a "callback" message to
 * the JS side through bridge.a_3.
 */
public final class ToastCallbackTask extends TimerTask {
    final c bridge;
    final a jsRequest;

    ToastCallbackTask(c bridge, a jsRequest) {
        this.bridge = bridge;
        this.jsRequest = jsRequest;
    }

    @Override
    public final void run() {
        JSONObject object = new JSONObject();
        try {
            object.put("toastCallBack", "true");
        } catch (JSONException e) {
        }
        a response = new a("callback");
        // The reply copies i from the original request; m carries toastCallBack set to the string
        // "true", not a boolean.
        response.i = this.jsRequest.i;
        response.m = object;
        this.bridge.a_3.a(response);
    }
}
