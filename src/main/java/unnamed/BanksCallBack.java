/*
 * Handles the bank card response for the withdraw screen. On success Gson parses the body into a
 * card list and hands it to setBanks; on failure the message is shown. Both paths dismiss the
 * loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zallenor.app.xiang.UserWithdarActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BanksCallBack extends CallBack
{
  final UserWithdarActivity activity;

  public BanksCallBack(UserWithdarActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onFailure(String message)
  {
    String tag = this.activity.TAG;
    this.activity.showMessage(message);
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onSuccess(String response)
  {
    String tag = this.activity.TAG;
    Gson gson = new Gson();
    // The TypeToken subclass keeps the ArrayList<Card> element type, which a plain class literal
    // would lose.
    Type type = new CardListTypeToken(this).getType();
    try
    {
      ArrayList cards = gson.fromJson(response, type);
      this.activity.setBanks(cards);
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    // Runs on success even after a parse error.
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
