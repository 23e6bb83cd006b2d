/*
 * Handles the reply to a pay-password code request. Success shows the server message and starts
 * the activity's countdown timer. Failure shows the error and re-enables the send label. Both
 * outcomes close the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.type.MsgType;
import com.zallenor.app.user.UserSetpaypwdActivity;

public final class PayPwdCodeCallBack extends CallBack
{
  final UserSetpaypwdActivity activity;

  public PayPwdCodeCallBack(UserSetpaypwdActivity paramUserSetpaypwdActivity)
  {
    this.activity = paramUserSetpaypwdActivity;
  }

  @Override
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.tipTextView.setEnabled(true);
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      MsgType localMsgType = localGson.fromJson(paramString, MsgType.class);
      // A null parse result skips the message, but the countdown still starts.
      if (localMsgType != null)
        this.activity.showMessage(localMsgType.message);
      UserSetpaypwdActivity.getCountDownTimer(this.activity).start();
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // On malformed JSON the countdown is not started, but the loading layout below is still
      // closed.
      localJsonSyntaxException.printStackTrace();
    }
    this.activity.dismissLoadingLayout();
  }
}
