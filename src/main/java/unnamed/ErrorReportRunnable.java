/*
 * Reports an error tag to the server as a URL-encoded form field named errorTag. It sets the body
 * on the request from d.b() and then sends it, holding the monitor from d.a() throughout.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 故障上报任务
 *
 */
public final class ErrorReportRunnable implements Runnable {
    final String errorTag;

    public ErrorReportRunnable(String str) {
        errorTag = str;
    }

    @Override
    public final void run() {
        // Setting the entity and sending it in one block on d.a() keeps reports that lock the same
        // monitor from interleaving these two steps.
        synchronized (com.alipay.sdk.util.d.a()) {
            List nameValuePairs = new ArrayList(1);
            nameValuePairs.add(new BasicNameValuePair("errorTag", errorTag));
            try {
                // If encoding fails, the entity is left as it was and the send below still goes
                // ahead.
                com.alipay.sdk.util.d.b().setEntity(new UrlEncodedFormEntity(nameValuePairs));
            } catch (UnsupportedEncodingException e) {
            }
            // Any failure while sending, including Errors, is swallowed, so a failed report is
            // dropped without notice.
            try {
                com.alipay.sdk.net.b.a();
                com.alipay.sdk.net.b.a();
                com.alipay.sdk.net.c.a(com.alipay.sdk.net.b.b.a(com.alipay.sdk.util.d.b()));
            } catch (Throwable th) {
            }
        }
    }
}
