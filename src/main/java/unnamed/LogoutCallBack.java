/*
 * Wraps a caller's EMCallBack for logout. Errors and progress pass straight through. On success,
 * the helper's contact and robot lists, profile manager and database are cleared before the caller
 * is told.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.zallenor.app.chat.DemoHXSDKHelper;

public final class LogoutCallBack
  implements EMCallBack
{
  private final EMCallBack callBack;
  final DemoHXSDKHelper helper;

  public LogoutCallBack(DemoHXSDKHelper paramDemoHXSDKHelper, EMCallBack paramEMCallBack)
  {
    helper = paramDemoHXSDKHelper;
    this.callBack = paramEMCallBack;
  }

  public final void onError(int paramInt, String paramString)
  {
    // The wrapped callback may be null, and each forwarding method checks for that.
    if (this.callBack != null)
      this.callBack.onError(paramInt, paramString);
  }

  public final void onProgress(int paramInt, String paramString)
  {
    if (this.callBack != null)
      this.callBack.onProgress(paramInt, paramString);
  }

  public final void onSuccess()
  {
    // Cleanup comes before the caller's onSuccess, so the caller sees the state already cleared.
    helper.setContactList(null);
    helper.setRobotList(null);
    helper.getUserProfileManager().reset();
    helper.getModel().closeDB();
    if (this.callBack != null)
      this.callBack.onSuccess();
  }
}
