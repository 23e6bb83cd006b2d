/*
 * Sends the device data request through impl.b.reportStaticData and passes the reply to
 * RPCUploadImpl.a. If anything is thrown, a new empty result is passed instead and marked as
 * failed.
 */
package unnamed;

import com.alipay.security.mobile.module.http.RPCUploadImpl;
import com.alipay.tscenter.biz.rpc.vkeydfp.request.DeviceDataReportRequest;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

/**
 * 静态数据上报任务
 *
 */
public final class StaticDataUploadRunnable implements Runnable {
    final RPCUploadImpl impl;
    final DeviceDataReportRequest request;

    public StaticDataUploadRunnable(RPCUploadImpl rPCUploadImpl, DeviceDataReportRequest deviceDataReportRequest) {
        impl = rPCUploadImpl;
        request = deviceDataReportRequest;
    }

    @Override
    public final void run() {
        try {
            RPCUploadImpl.a(impl.b.reportStaticData(request));
        } catch (Throwable th) {
            // After the empty result is passed in, RPCUploadImpl.a() is used to set success to
            // false and a resultCode built from the throwable's text by c.b.
            RPCUploadImpl.a(new DeviceDataReportResult());
            RPCUploadImpl.a().success = false;
            RPCUploadImpl.a().resultCode = "static data rpc upload error, " + com.alipay.security.mobile.module.a.c.b(th);
        }
    }
}
