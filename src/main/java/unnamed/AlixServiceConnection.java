/*
 * Receives the binding callbacks for the Alix pay service and hands its interface to the owner
 * through h.a. On connect, the interface is stored and the monitor returned by h.a(owner) is
 * notified; on disconnect, null is stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay$Stub;

/**
 * Alix服务反馈
 *
 */
public final class AlixServiceConnection implements ServiceConnection {
    final com.alipay.sdk.util.h owner;

    public AlixServiceConnection(com.alipay.sdk.util.h service) {
        owner = service;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // Storing the interface and calling notify both happen inside this synchronized block,
        // because notify throws IllegalMonitorStateException unless the caller holds that monitor.
        synchronized (com.alipay.sdk.util.h.a(owner)) {
            com.alipay.sdk.util.h.a(owner, IAlixPay$Stub.asInterface(service));
            com.alipay.sdk.util.h.a(owner).notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        com.alipay.sdk.util.h.a(owner, null);
    }
}
