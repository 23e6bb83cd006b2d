package unnamed;

import android.widget.Toast;

import com.alipay.sdk.authjs.a;
import com.alipay.sdk.authjs.a$a;
import com.alipay.sdk.authjs.c;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastRunnable implements Runnable {
    final c bridge;
    final a jsRequest;

    public ToastRunnable(c bridge, a jsRequest) {
        this.bridge = bridge;
        this.jsRequest = jsRequest;
    }

    @Override
    public final void run() {
        // error is never changed from NONE_ERROR here, so the push in step 6 never runs.
        a$a error = a$a.NONE_ERROR;

        // step 1: peek js request
        c bridge = this.bridge;
        a jsRequest = this.jsRequest;

        // Requests that are null or not named "toast" do nothing.
        if (jsRequest != null && "toast".equals(jsRequest.k)) {
            // step 2: read toast parameter from js request
            JSONObject params = jsRequest.m;
            String content = params.optString("content");
            // A missing "duration" reads as 0 and gives a short toast.
            int duration = params.optInt("duration");

            // step 3: determine toast length
            int length = Toast.LENGTH_SHORT;
            // A duration of 2500 or more selects LENGTH_LONG, for example 3000 gives a long toast.
            if (duration >= 2500) {
                length = Toast.LENGTH_LONG;
            }

            // step 4: make a toast and show it
            Toast.makeText(bridge.b, content, length).show();

            // step 5: schedule a callback task
            new Timer().schedule(new ToastCallbackTask(bridge, jsRequest), length);
        }

        // step 6: push error to js
        if (error != a$a.NONE_ERROR) {
            try {
                this.bridge.a(this.jsRequest.i, error);
            } catch (JSONException e) {
            }
        }
    }
}
