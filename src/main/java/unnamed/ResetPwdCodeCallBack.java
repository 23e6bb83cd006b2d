/*
 * Handles the reply to a reset-password code request. Failure shows the error and re-enables the
 * send label so the user can try again. Success shows the server message and calls msgSent on the
 * screen.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserResetPwdActivity;

public final class ResetPwdCodeCallBack extends CallBack
{
  final UserResetPwdActivity activity;

  public ResetPwdCodeCallBack(UserResetPwdActivity paramUserResetPwdActivity)
  {
    this.activity = paramUserResetPwdActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.tipTextView.setEnabled(true);
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      MsgType localMsgType = localGson.fromJson(paramString, MsgType.class);
      // An empty body parses to null and is ignored, like an unparseable one.
      if (localMsgType == null)
      {
        return;
      }
      // A parsed reply with a null message field still reaches showMessage and msgSent.
      this.activity.showMessage(localMsgType.message);
      this.activity.msgSent();
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // On malformed JSON msgSent is not called, and the label is not re-enabled here.
      localJsonSyntaxException.printStackTrace();
    }
  }
}
