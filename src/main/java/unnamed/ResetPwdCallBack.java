/*
 * Handles the reply to the password-reset request. Failure shows the error. Success shows the
 * server's message, or a default success text when none is given, and finishes the screen. Both
 * outcomes close the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserResetPwdActivity;

public final class ResetPwdCallBack extends CallBack
{
  final UserResetPwdActivity activity;

  public ResetPwdCallBack(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      MsgType localMsgType = localGson.fromJson(paramString, MsgType.class);
      // A null parse result and a null message both fall back to the default success text.
      if ((localMsgType != null) && (localMsgType.message != null))
        this.activity.showMessage(localMsgType.message);
      else
        this.activity.showMessage("重置密码成功");
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // Malformed JSON shows no message, yet the screen below still finishes, because this path is
      // reached only on a successful request.
      localJsonSyntaxException.printStackTrace();
    }
    this.activity.mActivity.finish();
    this.activity.dismissLoadingLayout();
  }
}
